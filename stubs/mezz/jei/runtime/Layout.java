// Stand-in for JEI's recipe layout: each slot's position and stack, and the tooltip callback.
package mezz.jei.runtime;

import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import net.minecraft.item.ItemStack;

public class Layout implements IRecipeLayout, IGuiItemStackGroup {
  public final Map<Integer, int[]> positions = new TreeMap<>();
  public final Map<Integer, ItemStack> stacks = new TreeMap<>();
  public final Map<Integer, Boolean> inputs = new TreeMap<>();
  public ITooltipCallback<ItemStack> callback;

  @Override
  public IGuiItemStackGroup getItemStacks() {
    return this;
  }

  @Override
  public void init(int slotIndex, boolean input, int x, int y) {
    positions.put(slotIndex, new int[] {x, y});
    inputs.put(slotIndex, input);
  }

  @Override
  public void set(int slotIndex, ItemStack stack) {
    stacks.put(slotIndex, stack);
  }

  @Override
  public void addTooltipCallback(ITooltipCallback<ItemStack> callback) {
    this.callback = callback;
  }
}
