// Stand-in for JER's font: writes what the screen would show to standard output.
package jeresources.util;

public class Font {
  public static final Font small = new Font();
  public static final Font normal = new Font();

  public int getStringWidth(String text) {
    return text.length() * 6;
  }

  public void print(String text, int x, int y) {
    System.out.println("  text (" + x + ", " + y + "): " + text);
  }
}
