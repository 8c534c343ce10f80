// Stand-in for the VPN SDK's notification config: how the VPN service's notification looks per
// state. It is stored as a Parcel (see NotificationConfigLoader).
package com.anchorfree.sdk;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class NotificationConfig implements Parcelable {
    public String channelId;
    public String title;
    public boolean disabled;
    public Bitmap icon;
    public String clickAction;
    public StateNotification idle;
    public StateNotification pause;
    public StateNotification cnl;
    public StateNotification connecting;
    public StateNotification connected;
    public int smallIconId;

    public static Builder newBuilder() {
        return new Builder();
    }

    NotificationConfig() {
    }

    protected NotificationConfig(Parcel in) {
        channelId = in.readString();
        title = in.readString();
        disabled = in.readInt() != 0;
        icon = in.readParcelable(Bitmap.class.getClassLoader());
        clickAction = in.readString();
        idle = StateNotification.read(in);
        pause = StateNotification.read(in);
        cnl = StateNotification.read(in);
        connecting = StateNotification.read(in);
        connected = StateNotification.read(in);
        smallIconId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(title);
        dest.writeInt(disabled ? 1 : 0);
        dest.writeParcelable(icon, flags);
        dest.writeString(clickAction);
        StateNotification.write(idle, dest);
        StateNotification.write(pause, dest);
        StateNotification.write(cnl, dest);
        StateNotification.write(connecting, dest);
        StateNotification.write(connected, dest);
        dest.writeInt(smallIconId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationConfig> CREATOR = new Creator<NotificationConfig>() {
        @Override
        public NotificationConfig createFromParcel(Parcel in) {
            return new NotificationConfig(in);
        }

        @Override
        public NotificationConfig[] newArray(int size) {
            return new NotificationConfig[size];
        }
    };

    /** The title and message shown in one state. */
    public static class StateNotification {
        public final String title;
        public final String message;

        public StateNotification(String title, String message) {
            this.title = title;
            this.message = message;
        }

        static StateNotification read(Parcel in) {
            return in.readInt() == 0 ? null : new StateNotification(in.readString(), in.readString());
        }

        static void write(StateNotification state, Parcel dest) {
            dest.writeInt(state == null ? 0 : 1);
            if (state != null) {
                dest.writeString(state.title);
                dest.writeString(state.message);
            }
        }
    }

    public static class Builder {
        private final NotificationConfig config = new NotificationConfig();

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder disabled() {
            config.disabled = true;
            return this;
        }

        public Builder icon(Bitmap icon) {
            config.icon = icon;
            return this;
        }

        public Builder clickAction(String clickAction) {
            config.clickAction = clickAction;
            return this;
        }

        public Builder inIdle(String title, String message) {
            config.idle = new StateNotification(title, message);
            return this;
        }

        public Builder inPause(String title, String message) {
            config.pause = new StateNotification(title, message);
            return this;
        }

        public Builder inCnl(String title, String message) {
            config.cnl = new StateNotification(title, message);
            return this;
        }

        public Builder inConnecting(String title, String message) {
            config.connecting = new StateNotification(title, message);
            return this;
        }

        public Builder inConnected(String title, String message) {
            config.connected = new StateNotification(title, message);
            return this;
        }

        public Builder smallIconId(int smallIconId) {
            config.smallIconId = smallIconId;
            return this;
        }

        public NotificationConfig build() {
            return config;
        }
    }
}
