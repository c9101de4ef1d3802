// Stand-in for JEI's registry plugin, which supplies recipes on demand.
package mezz.jei.api.recipe;

import java.util.List;

public interface IRecipeRegistryPlugin {
  <V> List<String> getRecipeCategoryUids(IFocus<V> focus);

  <T extends IRecipeWrapper, V> List<T> getRecipeWrappers(IRecipeCategory<T> category, IFocus<V> focus);

  <T extends IRecipeWrapper> List<T> getRecipeWrappers(IRecipeCategory<T> category);
}
