// Stand-in for JEI's own side of registration: keeps what a plugin registers.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeRegistryPlugin;
import net.minecraft.util.ResourceLocation;

public class Registration implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper {
  public final List<IRecipeCategory<?>> categories = new ArrayList<>();
  public final List<IRecipeRegistryPlugin> plugins = new ArrayList<>();
  public final Map<Object, List<String>> catalysts = new LinkedHashMap<>();

  @Override
  public void addRecipeCategories(IRecipeCategory<?>... added) {
    categories.addAll(Arrays.asList(added));
  }

  @Override
  public IJeiHelpers getJeiHelpers() {
    return this;
  }

  @Override
  public IGuiHelper getGuiHelper() {
    return this;
  }

  @Override
  public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
    // The u and v offsets are dropped here; JEI crops the drawable from the texture at them.
    return new Drawable(texture, width, height, null);
  }

  @Override
  public IDrawable createDrawableIngredient(Object ingredient) {
    return new Drawable(null, 16, 16, ingredient);
  }

  @Override
  public void addRecipeRegistryPlugin(IRecipeRegistryPlugin plugin) {
    plugins.add(plugin);
  }

  @Override
  public void addRecipeCatalyst(Object catalyst, String... categoryUids) {
    // A repeat catalyst replaces its earlier categories in this stub; JEI adds to them.
    catalysts.put(catalyst, Arrays.asList(categoryUids));
  }
}
