package jess.xml;

class XmlWriter {

  private Indenter indenter = new Indenter();

  void openTagLn(String tag) {
    indenter.append("<");
    indenter.append(tag);
    indenter.appendln(">");
    // The indent is raised after the line break, so child lines start one level deeper.
    indenter.indent();
  }

  void openTag(String tag) {
    indenter.append("<");
    indenter.append(tag);
    indenter.append(">");
    indenter.indent();
  }

  void closeTagLn(String tag) {
    // The indent is lowered before writing, so the closing tag lines up with its opening tag.
    indenter.unindent();
    indenter.append("</");
    indenter.append(tag);
    indenter.appendln(">");
  }

  // Closing tag written without leading indentation
  void closeTagRaw(String tag) {
    indenter.unindent();
    indenter.appendNoindent("</");
    indenter.appendNoindent(tag);
    indenter.appendlnNoindent(">");
  }

  /**
   * Decrease the indentation level.
   * 
   * @return the underlying indenter
   */
  public Indenter unindent() {
    return indenter.unindent();
  }

  /**
   * Increase the indentation level.
   * 
   * @return the underlying indenter
   */
  public Indenter indent() {
    return indenter.indent();
  }

  public void clear() {
    indenter.clear();
  }

  public Indenter appendRaw(String word) {
    return indenter.appendNoindent(word);
  }

  public Indenter appendRaw(Object word) {
    return indenter.appendNoindent(word);
  }

  public Indenter appendLnRaw(Object word) {
    return indenter.appendlnNoindent(word);
  }

  public Indenter appendLn(Object word) {
    return indenter.appendln(word);
  }

  public Indenter appendText(String word) {
    return indenter.append(word);
  }

  public Indenter appendValue(Object word) {
    return indenter.append(word);
  }

  public String toString() {
    return indenter.toString();
  }

  public void writeElement(String name, String value) {
    openTag(name);
    // The text is appended with no indentation so it sits directly after the opening tag, and
    // closeTagLn then ends the line. For example, writeElement("a", "x<y") yields <a>x&lt;y</a>.
    appendRaw(escapeXml(value));
    closeTagLn(name);
  }

  public static String escapeXml(String str) {

    // Returns the same string when there is nothing to escape, which avoids building a buffer. A
    // null str throws NullPointerException here.
    if (isPlain(str))
      return str;

    StringBuffer out = new StringBuffer();

    for (int i = 0; i < str.length(); i++) {
      // Only <, > and & are replaced. Quotes pass through unchanged, so the output is meant for
      // element text, not attribute values.
      switch (str.charAt(i)) {
        case '<':
          out.append("&lt;");
          break;
        case '>':
          out.append("&gt;");
          break;
        case '&':
          out.append("&amp;");
          break;
        default:
          out.append(str.charAt(i));
          break;
      }
    }

    return out.toString();
  }

  private static boolean isPlain(String str) {
    return (str.indexOf('<') < 0) && (str.indexOf('>') < 0) && (str.indexOf('&') < 0);
  }

}
