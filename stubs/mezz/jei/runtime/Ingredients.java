// Stand-in for JEI's ingredients of a recipe: its input and outputs.
package mezz.jei.runtime;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;

public class Ingredients implements IIngredients {
  public Object input;
  public List<?> outputs;

  @Override
  public <T> void setInput(Class<T> type, T input) {
    this.input = input;
  }

  @Override
  public <T> void setOutputs(Class<T> type, List<T> outputs) {
    this.outputs = outputs;
  }
}
