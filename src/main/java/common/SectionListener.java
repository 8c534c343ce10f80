package common;

/**
 * Receives a tap on a list row: its position and the item shown there.
 */
public interface SectionListener {
    /**
     * itemDataId carries the row's item as an Object; receivers cast it themselves.
     */
    void onItemClick(int position, Object itemDataId);
}
