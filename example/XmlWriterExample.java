package jess.xml;

// Writes each command-line argument as one escaped element inside a root tag.
public class XmlWriterExample {

  public static void main(String[] args) {
    XmlWriter writer = new XmlWriter();
    writer.openTagLn("root");
    for (String arg : args)
      writer.writeElement("item", arg);
    writer.closeTagLn("root");
    // No println: the closing tag already ends the line.
    System.out.print(writer);
  }

}
