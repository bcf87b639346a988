// Stand-in for Forge's tick events.
package net.minecraftforge.event;

/**
 * Forge's TickEvent also carries a type and side; this keeps only the phase.
 */
public class TickEvent {
    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START,
        END
    }

    public static final class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
