// Stand-in for JEI's ingredient types.
package mezz.jei.api.ingredients;

import net.minecraft.item.ItemStack;

public interface VanillaTypes {
  Class<ItemStack> ITEM = ItemStack.class;
}
