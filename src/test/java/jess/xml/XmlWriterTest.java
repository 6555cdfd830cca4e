/*
 * Checks the exact strings XmlWriter builds: two spaces of indentation per open tag, escaped
 * single-line elements, markup escaping, raw output without indentation, and clear() resetting to
 * an empty document.
 */
package jess.xml;

import static org.junit.Assert.*;

import org.junit.Test;

public class XmlWriterTest {

  /**
   * JUnit 4 creates a new test-class instance for each test, so every test starts with an empty
   * writer.
   */
  private XmlWriter w = new XmlWriter();

  @Test
  public void nestedTagsAreIndentedByDepth() {
    w.openTagLn("a");
    w.appendLn("x");
    w.openTagLn("b");
    w.appendText("t");
    w.appendValue(1);
    w.appendLn("");
    // After two open tags the level is 2; indent() makes it 3, so "i" gets six spaces.
    w.indent();
    w.appendLn("i");
    w.unindent();
    w.closeTagLn("b");
    w.closeTagLn("a");
    assertEquals("<a>\n  x\n  <b>\n    t1\n      i\n  </b>\n</a>\n", w.toString());
  }

  @Test
  public void writeElementIsOneIndentedEscapedLine() {
    w.openTagLn("r");
    w.writeElement("a", "x<y");
    w.writeElement("b", "");
    assertEquals("<r>\n  <a>x&lt;y</a>\n  <b></b>\n", w.toString());
  }

  @Test
  public void escapeXmlReplacesOnlyMarkup() {
    assertEquals("&lt;a&gt; &amp; \"'", XmlWriter.escapeXml("<a> & \"'"));
    String plain = "plain \"text\"";
    // assertSame requires that text without markup is returned as the same object, quotes
    // untouched.
    assertSame(plain, XmlWriter.escapeXml(plain));
    assertThrows(NullPointerException.class, () -> XmlWriter.escapeXml(null));
  }

  @Test
  public void rawTextIsNotIndentedButLowersTheLevel() {
    w.openTagLn("r");
    w.openTag("p");
    w.appendRaw("x");
    w.appendRaw(7);
    w.appendLnRaw("y");
    w.closeTagRaw("p");
    w.appendLn("z");
    // Raw calls add no spaces, so "</p>" starts the line, yet "z" is still indented one level.
    assertEquals("<r>\n  <p>x7y\n</p>\n  z\n", w.toString());
  }

  @Test
  public void clearStartsANewDocument() {
    w.openTagLn("r");
    w.openTagLn("s");
    w.clear();
    assertEquals("", w.toString());
    w.writeElement("a", "b");
    assertEquals("<a>b</a>\n", w.toString());
  }

}
