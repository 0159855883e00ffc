// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): pieces of HTML text.
package com.intellij.openapi.util.text;

public class HtmlChunk {
  private final String html;

  HtmlChunk(String html) {
    this.html = html;
  }

  public static HtmlChunk raw(String html) {
    return new HtmlChunk(html);
  }

  public static Element tag(String name) {
    return new Element(name, "");
  }

  public static Element body() {
    return tag("body");
  }

  public static Element html() {
    return tag("html");
  }

  public Element wrapWith(Element element) {
    return element.addRaw(toString());
  }

  @Override
  public String toString() {
    return html;
  }

  public static final class Element extends HtmlChunk {
    private final String name;
    private final String content;

    Element(String name, String content) {
      super(null);
      this.name = name;
      this.content = content;
    }

    public Element addRaw(String html) {
      return new Element(name, content + html);
    }

    @Override
    public String toString() {
      return name.isEmpty() ? content : "<" + name + ">" + content + "</" + name + ">";
    }
  }
}
