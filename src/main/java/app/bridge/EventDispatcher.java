/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on which interface a
 * caller uses, plus a mode that only accept reads. As a bound SQL action, primary is the action
 * text and secondary an Object[] of arguments. As a component factory, primary is a Context and
 * secondary a dependency factory. The dispatch methods build JSON and send it to the
 * WebEventReceiver held in secondary, while postDisplayInfo needs a Handler in primary. A caller
 * must use the constructor whose slot types match the methods it will call, or a cast fails at run
 * time.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;

import java.util.Objects;

import androidx.sqlite.db.SupportSQLiteProgram;

import org.json.JSONException;
import org.json.JSONObject;

import ads.Component;
import ads.ComponentFactory;
import ads.ContextComponent;
import ads.DependencyFactory;
import ads.DisplayInfoTask;
import ads.DisplayListener;
import ads.EventHandler;
import ads.EventReceiver;
import ads.EventSubscriber;
import ads.EventTarget;
import ads.ValueConsumer;
import ads.WebEventReceiver;

import q7.v60;

public class EventDispatcher implements BindableAction, ValueConsumer, ComponentFactory, EventHandler {
    /**
     * Set by the constructor and read only by accept, where 3 selects the event-forwarding path.
     */
    public int mode;
    public final Object primary;
    public final Object secondary;

    /**
     * Secondary stays null, so bindArguments binds nothing for this action.
     */
    public EventDispatcher(String action) {
        mode = 0;
        secondary = null;
        primary = action;
    }

    /**
     * The handler must be non-null because postDisplayInfo posts to it; the listener goes into
     * secondary.
     */
    public EventDispatcher(Handler handler, DisplayListener listener) {
        mode = 1;
        this.primary = Objects.requireNonNull(handler);
        secondary = listener;
    }

    /**
     * The slots are filled in the reverse of the parameter order: the String goes to primary and
     * the other object to secondary.
     */
    public EventDispatcher(Object gbAndroid, String commentsList, int i) {
        this.mode = i;
        secondary = gbAndroid;
        primary = commentsList;
    }

    public EventDispatcher(Object first, Object second, int i) {
        this.mode = i;
        primary = first;
        secondary = second;
    }

    @Override
    public String getAction() {
        return (String) primary;
    }

    @Override
    public void bindArguments(SupportSQLiteProgram statement) {
        // Secondary must be an Object[] or null; any other type throws ClassCastException here.
        Object[] objects = (Object[]) secondary;
        if (objects != null) {
            int i = 0, len = objects.length;
            while (i < len) {
                Object bindArg = objects[i];
                // The index is raised before binding because SQLite parameters are 1-based: for
                // {null, "a"} this gives bindNull(1), then bindString(2, "a").
                i++;
                if (bindArg == null) {
                    statement.bindNull(i);
                } else if (bindArg instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) bindArg);
                } else if (bindArg instanceof Float) {
                    // Floats are widened to double and every integral type to long, since the
                    // statement offers only those two numeric binds; booleans become 1 or 0.
                    statement.bindDouble(i, (float) bindArg);
                } else if (bindArg instanceof Double) {
                    statement.bindDouble(i, (double) bindArg);
                } else if (bindArg instanceof Long) {
                    statement.bindLong(i, (long) bindArg);
                } else if (bindArg instanceof Integer) {
                    statement.bindLong(i, (int) bindArg);
                } else if (bindArg instanceof Short) {
                    statement.bindLong(i, (short) bindArg);
                } else if (bindArg instanceof Byte) {
                    statement.bindLong(i, (byte) bindArg);
                } else if (bindArg instanceof String) {
                    statement.bindString(i, (String) bindArg);
                } else if (bindArg instanceof Boolean) {
                    statement.bindLong(i, (((Boolean) bindArg) ? 1 : 0));
                } else {
                    // Arguments before the bad one are already bound when this throws; the message
                    // gives the 1-based index.
                    throw new IllegalArgumentException("Cannot bind " + bindArg + " at index " + i + " Supported " +
                            "types: null, byte[], float, double, long, int, short, byte," + " string");
                }
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            // Passes primary and secondary as the event's two strings, so both must hold a String
            // or null.
            case 3:
                ((EventTarget) o).onEvent((String) primary, (String) secondary);
                break;
            // Any mode other than 3 does nothing beyond the cast, which throws ClassCastException
            // if the argument is not an EventSubscriber.
            case 5: {
                // only checks the type of the argument
                EventSubscriber subscriber = (EventSubscriber) o;
                break;
            }
            default: {
                // only checks the type of the argument
                EventSubscriber subscriber = (EventSubscriber) o;
                break;
            }
        }
    }

    @Override
    public Component create() {
        // The factory in secondary is asked for a new dependency on each call, and that dependency
        // is paired with the Context in primary.
        return new ContextComponent((Context) primary, ((DependencyFactory) (ComponentFactory) this.secondary).create());
    }

    public void dispatchError(String error) {
        try {
            final JSONObject json = new JSONObject()
                    .put("message", error)
                    .put("action", (String) primary);
            // Only this dispatch tolerates a null receiver; the other dispatch methods call it
            // directly and would throw NullPointerException.
            final EventReceiver actionResultReceiver = (WebEventReceiver) secondary;
            if (actionResultReceiver != null) {
                actionResultReceiver.sendEvent("onError", json);
            }
        } catch (JSONException e) {
            // JSON errors are logged and swallowed, so callers never see an exception from
            // dispatching.
            v60.e("Error occurred while dispatching error event.", e);
        }
    }

    /**
     * The arguments map in order to width, height, maxSizeWidth, maxSizeHeight, density and
     * rotation in the onScreenInfoChanged event.
     */
    public void dispatchScreenInfo(int i, int i2, int i3, int i4, float f, int i5) {
        try {
            final JSONObject json = new JSONObject()
                    .put("width", i)
                    .put("height", i2)
                    .put("maxSizeWidth", i3)
                    .put("maxSizeHeight", i4)
                    .put("density", f)
                    .put("rotation", i5);
            ((WebEventReceiver)secondary).sendEvent("onScreenInfoChanged", json);
        } catch (JSONException e) {
            v60.e("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * Works only when primary holds a Handler; the task runs later on that handler's thread, not
     * on the caller's.
     */
    public void postDisplayInfo(int i, int i2, int i3, float f) {
        ((Handler) primary).post(new DisplayInfoTask(this, i, i2, i3, f));
    }

    public void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        try {
            final JSONObject json = new JSONObject()
                    .put("x", i)
                    .put("y", i2)
                    .put("width", i3)
                    .put("height", i4);
            ((WebEventReceiver) secondary).sendEvent("onSizeChanged", json);
        } catch (JSONException e) {
            v60.e("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchStateChanged(String state) {
        try {
            final JSONObject json = new JSONObject()
                    .put("state", state);
            ((WebEventReceiver)secondary).sendEvent("onStateChanged", json);
        } catch (JSONException e) {
            v60.e("Error occurred while dispatching state change.", e);
        }
    }

}
