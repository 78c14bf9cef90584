// Stand-in for Minecraft 1.21.1 AbstractFurnaceBlockEntity (intermediary class_2609), not the game's code:
// slots 0 input, 1 fuel, 2 output; burns one fuel at a time while a recipe of its type matches the
// input and its result fits the output, and cooks the input in the recipe's time.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2609 extends class_2586 implements class_1263, class_3908 {
    private final List<class_1799> inventory = new ArrayList<>(List.of(class_1799.field_8037, class_1799.field_8037, class_1799.field_8037));
    private final class_3956<? extends class_1874> recipeType;
    private int burnTime;
    private int fuelTime;
    private int cookTime;
    private int cookTimeTotal;

    /** propertyDelegate */
    protected final class_3913 field_17374 = new class_3913() {
    };

    protected class_2609(class_2591<?> type, class_2338 pos, class_2680 state, class_3956<? extends class_1874> recipeType) {
        super(type, pos, state);
        this.recipeType = recipeType;
    }

    /** getContainerName */
    protected abstract class_2561 method_17823();

    /** createScreenHandler */
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return method_5465(syncId, playerInventory);
    }

    /** getFuelTime: ticks one item of the stack burns; the stand-in knows no vanilla fuels. */
    protected int method_11200(class_1799 fuel) {
        return 0;
    }

    private boolean isBurning() {
        return burnTime > 0;
    }

    public int method_5439() {
        return inventory.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = inventory.get(slot);
        inventory.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_1799 old = inventory.get(slot);
        inventory.set(slot, stack);
        // A different input starts cooking over.
        if (slot == 0 && !class_1799.method_31577(old, stack)) {
            cookTime = 0;
        }
        method_5431();
    }

    /** isValid: nothing goes into the output, only fuel into the fuel slot. */
    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 2) {
            return false;
        }
        if (slot == 1) {
            // Takes only items with a fuel time; Minecraft's furnace also lets an empty bucket
            // into this slot when it holds no bucket.
            return method_11200(stack) > 0;
        }
        return true;
    }

    /** canInsert from a side (hoppers): the same rule as isValid. */
    public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
        return method_5437(slot, stack);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_2499 items = new class_2499();
        for (int slot = 0; slot < inventory.size(); slot++) {
            class_1799 stack = inventory.get(slot);
            if (!stack.method_7960()) {
                class_2487 entry = stack.encode(registries);
                entry.method_10569("Slot", slot);
                items.add(entry);
            }
        }
        nbt.method_10566("Items", items);
        // Written as ints, with FuelTime; Minecraft's furnace writes shorts, saves no fuel time
        // and recomputes it from the fuel slot on load.
        nbt.method_10569("BurnTime", burnTime);
        nbt.method_10569("FuelTime", fuelTime);
        nbt.method_10569("CookTime", cookTime);
        nbt.method_10569("CookTimeTotal", cookTimeTotal);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        for (int slot = 0; slot < inventory.size(); slot++) {
            inventory.set(slot, class_1799.field_8037);
        }
        class_2499 items = nbt.method_10554("Items", 10);
        for (int index = 0; index < items.size(); index++) {
            class_2487 entry = items.method_10602(index);
            int slot = entry.method_10550("Slot");
            if (slot >= 0 && slot < inventory.size()) {
                class_1799.fromNbt(registries, entry).ifPresent(stack -> inventory.set(slot, stack));
            }
        }
        burnTime = nbt.method_10550("BurnTime");
        fuelTime = nbt.method_10550("FuelTime");
        cookTime = nbt.method_10550("CookTime");
        cookTimeTotal = nbt.method_10550("CookTimeTotal");
    }

    /** The furnace tick, run each world tick on the server through the block's ticker. */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        boolean wasBurning = furnace.isBurning();
        boolean changed = false;
        if (furnace.isBurning()) {
            furnace.burnTime--;
        }
        class_1799 input = furnace.inventory.get(0);
        class_1799 fuel = furnace.inventory.get(1);
        if (furnace.isBurning() || !fuel.method_7960() && !input.method_7960()) {
            class_1874 recipe = input.method_7960() ? null
                    : world.method_8433().getFirstMatch(furnace.recipeType, input).orElse(null);
            boolean canCraft = recipe != null && furnace.fitsOutput(recipe.getResult());
            if (!furnace.isBurning() && canCraft) {
                furnace.burnTime = furnace.method_11200(fuel);
                furnace.fuelTime = furnace.burnTime;
                if (furnace.isBurning()) {
                    changed = true;
                    fuel.method_7934(1);
                    if (fuel.method_7960()) {
                        // Minecraft's furnace puts the fuel item's recipe remainder here instead,
                        // so a burnt lava bucket leaves a bucket.
                        furnace.inventory.set(1, class_1799.field_8037);
                    }
                }
            }
            if (furnace.isBurning() && canCraft) {
                furnace.cookTimeTotal = recipe.getCookingTime();
                furnace.cookTime++;
                if (furnace.cookTime >= furnace.cookTimeTotal) {
                    furnace.cookTime = 0;
                    furnace.craft(recipe.getResult());
                    changed = true;
                }
            } else {
                furnace.cookTime = 0;
            }
        } else if (furnace.cookTime > 0) {
            // Cooling down without fuel.
            furnace.cookTime = Math.max(0, furnace.cookTime - 2);
        }
        if (wasBurning != furnace.isBurning()) {
            changed = true;
            world.method_8652(pos, state.method_11657(class_2363.LIT, furnace.isBurning()), 3);
        }
        if (changed) {
            furnace.method_5431();
        }
    }

    private boolean fitsOutput(class_1799 result) {
        class_1799 output = inventory.get(2);
        if (result.method_7960()) {
            return false;
        }
        if (output.method_7960()) {
            return true;
        }
        return class_1799.method_31577(output, result)
                && output.method_7947() + result.method_7947() <= output.method_7914();
    }

    /**
     * Records no used recipe; Minecraft's furnace counts each crafted recipe for experience and
     * fills a fuel-slot bucket when smelting a wet sponge.
     */
    private void craft(class_1799 result) {
        class_1799 output = inventory.get(2);
        if (output.method_7960()) {
            inventory.set(2, result);
        } else {
            output.method_7933(result.method_7947());
        }
        class_1799 input = inventory.get(0);
        input.method_7934(1);
        if (input.method_7960()) {
            inventory.set(0, class_1799.field_8037);
        }
    }
}
