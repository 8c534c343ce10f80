package app.bridge;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Pairs an action name with the arguments to bind for it.
 */
public interface BindableAction {
    /**
     * @return the action name
     */
    String getAction();

    /**
     * Bind the provided arguments to the provided statement.
     *
     * @param statement is the statement that will have the arguments bound.
     * @throws IllegalArgumentException when passed unsupported object
     */
    void bindArguments(SupportSQLiteProgram statement);
}
