package unnamed;

import android.os.UserHandle;

import com.model.creative.launcher.compat.UserHandleCompat;

/** The user (profile) handle of a user id. */
public final class UserHandleUtils {
    private UserHandleUtils() {
    }

    public static UserHandleCompat getUserHandle(int userId) {
        return UserHandleCompat.fromUser(UserHandle.getUserHandleForUid(userId * 100000));
    }
}
