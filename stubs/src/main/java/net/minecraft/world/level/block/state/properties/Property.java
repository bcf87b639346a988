// Stand-in for the game's block-state property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;

/**
 * Equality is identity here, unlike the game's, which compares by name.
 */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final Collection<T> possibleValues;

    protected Property(String name, Collection<T> possibleValues) {
        this.name = name;
        this.possibleValues = possibleValues;
    }

    public String getName() {
        return name;
    }

    public Collection<T> getPossibleValues() {
        return possibleValues;
    }
}
