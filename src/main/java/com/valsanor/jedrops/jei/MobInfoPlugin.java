/*
 * Registers with JEI the mob info category, a registry plugin that supplies its wrappers on
 * demand, and an Items.field_151063_bx stack as the category's catalyst.
 */
package com.valsanor.jedrops.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

@JEIPlugin
public class MobInfoPlugin implements IModPlugin {

  /**
   * Uid shared by the category, the catalyst and the registry plugin's checks.
   */
  public static final String MOB_INFO = "jedrops.mob_info";

  @Override
  public void registerCategories(IRecipeCategoryRegistration registry) {
    registry.addRecipeCategories(new MobInfoCategory(registry.getJeiHelpers().getGuiHelper()));
  }

  @Override
  public void register(IModRegistry registry) {
    registry.addRecipeRegistryPlugin(new MobInfoRecipeRegistryPlugin());
    registry.addRecipeCatalyst(new ItemStack(Items.field_151063_bx), MOB_INFO);
  }
}
