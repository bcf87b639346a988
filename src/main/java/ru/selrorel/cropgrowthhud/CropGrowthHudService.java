/*
 * Builds the crop growth overlay message for a block position. The block state's integer "age"
 * property is scaled against its largest allowed value into a percentage from 0 to 100 and wrapped
 * in a translatable component. Blocks without that property yield an empty component, which
 * CropGrowthHudClientTicker pushes to clear the overlay.
 */
package ru.selrorel.cropgrowthhud;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public final class CropGrowthHudService {
    private static final String CROP_GROWTH_TEXT_KEY = "text.cropgrowthhud.crop_growth";

    private CropGrowthHudService() {
    }

    public static Component createMessage(Level level, BlockPos blockPos) {
        BlockState state = level.getBlockState(blockPos);
        OptionalInt growthPercent = resolveGrowthPercent(state);
        if (growthPercent.isEmpty()) {
            return Component.empty();
        }
        // The translation key is resolved only when the component is rendered, not here.
        return Component.translatable(CROP_GROWTH_TEXT_KEY, growthPercent.getAsInt());
    }

    private static OptionalInt resolveGrowthPercent(BlockState state) {
        for (Property<?> property : state.getProperties()) {
            if (property instanceof IntegerProperty integerProperty
                    && "age".equals(integerProperty.getName())) {
                int maxValue = integerProperty.getPossibleValues().stream()
                        .mapToInt(Integer::intValue)
                        .max()
                        .orElse(0);
                // An age property whose highest allowed value is zero or below cannot show
                // progress, so it is treated as absent.
                if (maxValue <= 0) {
                    return OptionalInt.empty();
                }
                int age = state.getValue(integerProperty);
                // For example, age 5 with a maximum of 7 gives round(71.43) = 71.
                int percent = (int) Math.round((age * 100.0D) / maxValue);
                return OptionalInt.of(Math.max(0, Math.min(100, percent)));
            }
        }
        return OptionalInt.empty();
    }
}
