// Stand-in for the IntelliJ Platform (the IDE that hosts this plug-in): how an action shows: its text, icon and state,
// and the listeners told when these change.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public class Presentation {
  private String text;
  private String description;
  private Icon icon;
  private boolean enabled = true;
  private boolean visible = true;
  private final java.util.Map<String, Object> clientProperties = new java.util.concurrent.ConcurrentHashMap<>();
  private final java.beans.PropertyChangeSupport changeSupport = new java.beans.PropertyChangeSupport(this);

  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) { changeSupport.addPropertyChangeListener(listener); }

  public String getText() { return text; }
  public void setText(String text) { changeSupport.firePropertyChange("text", this.text, this.text = text); }
  public String getDescription() { return description; }
  public void setDescription(String description) { changeSupport.firePropertyChange("description", this.description, this.description = description); }
  public Icon getIcon() { return icon; }
  public void setIcon(Icon icon) { changeSupport.firePropertyChange("icon", this.icon, this.icon = icon); }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { changeSupport.firePropertyChange("enabled", this.enabled, this.enabled = enabled); }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { changeSupport.firePropertyChange("visible", this.visible, this.visible = visible); }
  public boolean isEnabledAndVisible() { return enabled && visible; }
  public void setEnabledAndVisible(boolean value) { enabled = value; visible = value; }

  public Object getClientProperty(String key) { return clientProperties.get(key); }
  public void putClientProperty(String key, Object value) { if (value == null) clientProperties.remove(key); else clientProperties.put(key, value); }

  @Override
  public Presentation clone() {
    Presentation copy = new Presentation();
    copy.text = text; copy.description = description; copy.icon = icon; copy.enabled = enabled; copy.visible = visible;
    copy.clientProperties.putAll(clientProperties);
    return copy;
  }
}
