// Stand-in for the bundled library's key spec: an identifier made from its builder's flags, and the
// key base (six flags and a cache) that keys extend.
package model;

import java.util.Objects;
import solver.core.SpecKey;

public class KeySpec {
    public final String identifier;

    public KeySpec(String identifier) {
        this.identifier = identifier;
    }

    public KeySpec duplicate() {
        return new KeySpec(identifier);
    }

    public static class KeySpecBuilder {
        public boolean flagA;
        public boolean flagB;
        public boolean flagC;
        public boolean flagD;
        public boolean flagE;
        public boolean flagF;

        public SpecKey.Builder keyBuilder() {
            SpecKey.Builder builder = new SpecKey.Builder();
            builder.parent = this;
            return builder;
        }

        public void prepare() {
        }

        public KeySpec toSpec() {
            return new KeySpec("" + flagA + flagB + flagC + flagD + flagE + flagF);
        }
    }

    public static class KeyBase implements Cloneable {
        public final boolean flagF;
        public final boolean flagA;
        public final boolean flagB;
        public final boolean flagC;
        public final KeyConfig.KeyCache cache;
        public final boolean flagD;
        public final boolean flagE;

        public KeyBase(boolean flagF, boolean flagA, boolean flagB, boolean flagC, KeyConfig.KeyCache cache,
                boolean flagD, boolean flagE) {
            this.flagF = flagF;
            this.flagA = flagA;
            this.flagB = flagB;
            this.flagC = flagC;
            this.cache = cache;
            this.flagD = flagD;
            this.flagE = flagE;
        }

        public int compareFlags(KeyBase other) {
            return Integer.compare(flags(), other.flags());
        }

        private int flags() {
            return (flagA ? 1 : 0) | (flagB ? 2 : 0) | (flagC ? 4 : 0) | (flagD ? 8 : 0) | (flagE ? 16 : 0)
                    | (flagF ? 32 : 0);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof KeyBase && flags() == ((KeyBase) obj).flags()
                    && Objects.equals(cache, ((KeyBase) obj).cache);
        }

        @Override
        public int hashCode() {
            return flags();
        }

        public static class Builder {
            public KeySpecBuilder parent;
            public boolean flagA;
            public boolean flagB;
            public boolean flagC;
            public boolean flagD;
            public boolean flagE;
            public boolean flagF;
            public KeyConfig.KeyCache cache;
        }
    }
}
