package jess.xml;

class Indenter {

  private StringBuilder text = new StringBuilder();

  private int level = 0;

  /**
   * Append the word, preceded by two spaces a level when it starts a new line.
   * 
   * @return this indenter
   */
  Indenter append(Object word) {
    // Indent only at the very start or just after a newline, so words joined on one line get one
    // indent.
    if (text.length() == 0 || text.charAt(text.length() - 1) == '\n') {
      for (int i = 0; i < level; i++)
        text.append("  ");
    }
    return appendNoindent(word);
  }

  Indenter appendln(Object word) {
    return append(word).appendNoindent("\n");
  }

  Indenter appendNoindent(Object word) {
    text.append(word);
    return this;
  }

  Indenter appendlnNoindent(Object word) {
    return appendNoindent(word).appendNoindent("\n");
  }

  // The level applies to the lines started afterwards.
  Indenter indent() {
    level++;
    return this;
  }

  Indenter unindent() {
    // A level below zero indents nothing.
    level--;
    return this;
  }

  void clear() {
    text.setLength(0);
    level = 0;
  }

  public String toString() {
    return text.toString();
  }

}
