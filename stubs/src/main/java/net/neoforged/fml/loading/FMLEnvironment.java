// Stand-in for NeoForge's environment: the side, set by the host.
package net.neoforged.fml.loading;

public final class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;

    public static Dist getDist() {
        return dist;
    }

    public enum Dist {
        CLIENT,
        DEDICATED_SERVER;

        public boolean isClient() {
            return this == CLIENT;
        }
    }
}
