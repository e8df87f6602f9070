// Part of the backend stand-in: its way to RongCloud's server API. The IM stand-in (io.rong.imlib.RongServer, which runs
// inside the app's sandbox) fills these in when it starts; until then the calls do nothing.
package backend;

import java.util.function.BiConsumer;

public final class ImService {
    /** Adds (user, blacklisted user) to the user's IM blacklist, as /user/blacklist/add does. */
    public static volatile BiConsumer<String, String> blacklistAdd = (a, b) -> { };
    /** Removes it again, as /user/blacklist/remove does. */
    public static volatile BiConsumer<String, String> blacklistRemove = (a, b) -> { };

    private ImService() {
    }
}
