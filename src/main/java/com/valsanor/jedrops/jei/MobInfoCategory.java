/*
 * Defines the JEI category that shows one mob's drops, using a fixed 173 by 130 background from
 * the mod's texture and an item icon. setRecipe flattens every LootDrop of the wrapper's MobEntry
 * into one list of stacks and lays out output slots four per row, starting at pixel (100, 38). It
 * then fills those slots in the same order and hands tooltips to the wrapper. The uid it reports
 * is the one MobInfoPlugin registers and MobInfoRecipeRegistryPlugin filters on.
 */
package com.valsanor.jedrops.jei;

import com.valsanor.jedrops.Tags;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import jeresources.api.drop.LootDrop;
import jeresources.util.TranslationHelper;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class MobInfoCategory implements IRecipeCategory<MobInfoWrapper> {

  private final IDrawable background;
  private final IDrawable icon;

  private static final int ITEMS_PER_ROW = 4;
  private static final int SLOT_SIZE = 18;
  private static final int X_FIRST_ITEM = 100;
  private static final int Y_FIRST_ITEM = 38;

  public MobInfoCategory(IGuiHelper guiHelper) {
    ResourceLocation bgLocation =
        new ResourceLocation(Tags.MOD_ID, "textures/gui/jedrops.png");
    this.background = guiHelper.createDrawable(bgLocation, 0, 0, 173, 130);
    this.icon = guiHelper.createDrawableIngredient(new ItemStack(Items.field_151063_bx));
  }

  @Override
  @Nonnull
  public String getUid() {
    return MobInfoPlugin.MOB_INFO;
  }

  @Override
  @Nonnull
  public String getTitle() {
    return TranslationHelper.translateToLocal("jer.mob.title");
  }

  @Override
  @Nonnull
  public String getModName() {
    return Tags.MOD_NAME;
  }

  @Override
  @Nonnull
  public IDrawable getBackground() {
    return this.background;
  }

  @Override
  @Nullable
  public IDrawable getIcon() {
    return this.icon;
  }

  @Override
  public void setRecipe(
      @Nonnull IRecipeLayout layout,
      @Nonnull MobInfoWrapper wrapper,
      @Nonnull IIngredients ingredients) {
    List<ItemStack> drops = new ArrayList<>();
    for (LootDrop drop : wrapper.getEntry().getDrops()) {
      drops.addAll(drop.getDrops());
    }

    int totalItems = drops.size();
    // Rounds up so a partial last row still gets slots: 6 items give ceil(6/4) = 2 rows, and 0
    // items give 0 rows and no slots.
    int rows = (int) Math.ceil((double) totalItems / ITEMS_PER_ROW);
    int slotIndex = 0;
    for (int row = 0; row < rows; row++) {
      // The slotIndex bound ends the last row early, so with 6 items the second row holds only
      // slots 4 and 5, at x 100 and 118, y 56.
      for (int col = 0; col < ITEMS_PER_ROW && slotIndex < totalItems; col++, slotIndex++) {
        int x = X_FIRST_ITEM + col * SLOT_SIZE;
        int y = Y_FIRST_ITEM + row * SLOT_SIZE;
        layout.getItemStacks().init(slotIndex, false, x, y);
      }
    }

    // Slots are filled by the same indices used in init, so each drop lands in the grid position
    // computed above.
    for (int i = 0; i < totalItems; i++) {
      layout.getItemStacks().set(i, drops.get(i));
    }

    // The wrapper supplies the tooltip text for these slots.
    layout.getItemStacks().addTooltipCallback(wrapper);
  }
}
