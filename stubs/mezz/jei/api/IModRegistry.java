// Stand-in for JEI's recipe registry as plugins see it.
package mezz.jei.api;

import mezz.jei.api.recipe.IRecipeRegistryPlugin;

public interface IModRegistry {
  void addRecipeRegistryPlugin(IRecipeRegistryPlugin plugin);

  void addRecipeCatalyst(Object catalyst, String... categoryUids);
}
