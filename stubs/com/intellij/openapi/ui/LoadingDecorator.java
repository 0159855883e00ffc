// Stand-in for the IDE: LoadingDecorator, a component shown with a loading text over it while loading.
package com.intellij.openapi.ui;

import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LoadingDecorator {
  private final JPanel panel = new JPanel(new BorderLayout());
  private final JComponent content;
  private final JLabel loadingLabel = new JLabel();
  private boolean loading;

  public LoadingDecorator(JComponent content, Disposable parent, int startDelayMs) {
    this.content = content;
    panel.add(content, BorderLayout.CENTER);
  }

  public JComponent getComponent() {
    return panel;
  }

  public void setLoadingText(String text) {
    loadingLabel.setText(text);
  }

  public void startLoading(boolean takeSnapshot) {
    if (!loading) {
      loading = true;
      panel.remove(content);
      panel.add(loadingLabel, BorderLayout.CENTER);
      panel.revalidate();
    }
  }

  public void stopLoading() {
    if (loading) {
      loading = false;
      panel.remove(loadingLabel);
      panel.add(content, BorderLayout.CENTER);
      panel.revalidate();
    }
  }
}
