/*
 * A component of one user, used as a value key and passed through parcels. equals and hashCode
 * both depend on the component and the user. writeToParcel writes the component, then the platform
 * user handle, and CREATOR reads them back in that order, wrapping the user with
 * UserHandleCompat.fromUser.
 */
package com.model.creative.launcher.util;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.model.creative.launcher.compat.UserHandleCompat;

/**
 * An app activity of one user. The app pickers hand lists of them on in their intents.
 */
public class ComponentKey implements Parcelable {
    public static final Creator<ComponentKey> CREATOR = new Creator<ComponentKey>() {
        @Override
        public ComponentKey createFromParcel(Parcel in) {
            // The reads must follow writeToParcel's order: component first, then the user handle.
            ComponentName componentName = in.readParcelable(ComponentName.class.getClassLoader());
            UserHandle user = in.readParcelable(UserHandle.class.getClassLoader());
            return new ComponentKey(componentName, UserHandleCompat.fromUser(user));
        }

        @Override
        public ComponentKey[] newArray(int size) {
            return new ComponentKey[size];
        }
    };

    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        // Objects.equals lets a null user match only another null user.
        return componentName.equals(other.componentName) && java.util.Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return java.util.Objects.hash(componentName, user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(componentName, flags);
        // A null user is written as a null parcelable, which keeps the two reads in
        // createFromParcel aligned.
        out.writeParcelable(user == null ? null : user.getUser(), flags);
    }
}
