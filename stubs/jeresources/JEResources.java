// Stand-in for JER's mod class: its proxy has nothing to set up here.
package jeresources;

public class JEResources {
  public static final JEResources PROXY = new JEResources();

  public void initCompatibility() {}
}
