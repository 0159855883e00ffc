/*
 * Lets the license form's text area take dropped or pasted content and copy its selection.
 * importData first checks for a dropped file list; with exactly one file it reads at most 15000
 * bytes as UTF-8 into the text area. Otherwise, or when reading fails, it tries the best text
 * flavor and then the plain string flavor, accepting strings of up to 15000 characters. Any
 * Exception yields false, while other throwables are rethrown unchecked.
 */
package com.app.ui.dialog;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.intellij.ide.dnd.FileCopyPasteUtil;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class TextImportHandler extends TransferHandler {
  final LicenseForm outer;

  TextImportHandler(LicenseForm outer) {
    super();
    this.outer = outer;
  }

  @Override
  public boolean canImport(TransferHandler.TransferSupport support) {
    // Every transfer is accepted here, so rejection happens only when importData returns false.
    return true;
  }

  @Override
  public void exportToClipboard(JComponent component, Clipboard clipboard, int action) throws IllegalStateException {
    // 1 is TransferHandler.COPY
    if (action == 1) {
      // Other actions, such as a cut, put nothing on the clipboard.
      clipboard.setContents(new StringSelection(this.outer.textArea.getSelectedText()), null);
    }
  }

  @Override
  public boolean importData(TransferHandler.TransferSupport support) {
    try {
      // Fixed key passed with every method id resolved below.
      long key = 15209461173650L;
      Transferable transferable = support.getTransferable();

      try {
        List fileList = FileCopyPasteUtil.getFileList(support.getTransferable());
        if (fileList != null) {
          Object[] countArgs = MemberNameTable.noArgs();
          Method countMethod = MemberNameTable.resolveMethod(-3618707034411141624L, key);
          int count;
          try {
            // The resolved no-argument method is called on the file list, and its Integer result
            // decides the path; only 1 leads to reading a file.
            count = (Integer) countMethod.invoke(fileList, countArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }

          // A single dropped file is read as the text content
          if (count == 1) {
            Object[] holderArgs = MemberNameTable.noArgs();
            Method holderMethod = MemberNameTable.resolveMethod(-3628224393023326640L, key);
            Object holder;
            try {
              // Two further resolved calls, first on the list and then on its result, yield the
              // object cast to File.
              holder = holderMethod.invoke(fileList, holderArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            Object[] elementArgs = MemberNameTable.noArgs();
            Method elementMethod = MemberNameTable.resolveMethod(-3629553607413958558L, key);
            Object element;
            try {
              element = elementMethod.invoke(holder, elementArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }

            File file = (File) element;
            try (FileInputStream stream = new FileInputStream(file)) {
              byte[] buffer = new byte[16384];
              ByteArrayOutputStream content = new ByteArrayOutputStream();
              int read = stream.read(buffer);

              // A return of -1 at end of stream ends the loop, and so would 0.
              while (read > 0) {
                content.write(buffer, 0, read);
                // Files above 15000 bytes are rejected
                if (content.size() > 15000) {
                  return false;
                }

                read = stream.read(buffer);
              }

              // Bytes are decoded as UTF-8 whatever the file's own encoding.
              this.outer.textArea.setText(new String(content.toByteArray(), StandardCharsets.UTF_8));
              return true;
            } catch (IOException e) {
              // Unreadable file: fall back to the text flavors below
            }
          }
        }

        Object data = transferable.getTransferData(DataFlavor.selectBestTextFlavor(transferable.getTransferDataFlavors()));
        // This limit counts characters, whereas the file limit counts bytes; a non-String result
        // or one that is too long falls through to stringFlavor.
        if (data instanceof String && ((String) data).length() <= 15000) {
          this.outer.textArea.setText((String) data);
          return true;
        }

        data = transferable.getTransferData(DataFlavor.stringFlavor);
        if (data instanceof String && ((String) data).length() <= 15000) {
          this.outer.textArea.setText((String) data);
          return true;
        }

        return false;
      } catch (Exception e) {
        return false;
      }
    } catch (Throwable thrown) {
      // Reached only by throwables that are not Exceptions, such as errors, or by failures before
      // the inner try.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
