package app.vpn;

import com.anchorfree.sdk.s;

import java.util.concurrent.Callable;

public final class SetLogLevelCallable implements Callable {
    public final LoggerController owner;
    public final int level;

    @Override
    public final Object call() {
        LoggerController owner = this.owner;
        int level = this.level;
        s.b_2 builder = (s.b_2) owner.storage.b();

        // Stored as a long under the same key that ConfigOrResolveCallable reads back with an int
        // cast.
        builder.b.put("unified:LOGGER:level", (long) level);
        builder.a();

        return null;
    }



    public SetLogLevelCallable(LoggerController owner, int level) {
        this.owner = owner ;
        this.level = level;
    }
}
