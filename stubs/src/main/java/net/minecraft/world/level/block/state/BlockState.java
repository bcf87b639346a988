// Stand-in for the game's block state.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Map<Property<?>, Comparable<?>> values) {
        this.values = values;
    }

    public Collection<Property<?>> getProperties() {
        return values.keySet();
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        // An absent property gives null here, where the game throws IllegalArgumentException.
        return (T) values.get(property);
    }
}
