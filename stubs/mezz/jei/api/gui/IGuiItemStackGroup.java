// Stand-in for JEI's item slots of a recipe layout.
package mezz.jei.api.gui;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
  void init(int slotIndex, boolean input, int x, int y);

  void set(int slotIndex, ItemStack stack);

  void addTooltipCallback(ITooltipCallback<ItemStack> callback);
}
