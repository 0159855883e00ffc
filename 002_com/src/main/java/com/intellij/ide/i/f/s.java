/*
 * Lets the text area of the host wC be filled by pasting or dropping, and copies its selection to
 * the clipboard. importData first tries the transfer as a file list; when the list holds exactly
 * one file, that file is read as UTF-8 text, capped at 15000 bytes. Otherwise, or when reading
 * fails, it falls back to the best text flavor and then to plain string flavor, each capped at
 * 15000 characters. Both import and export reach the text area through a field of wC that
 * MemberNameTable resolves and that is then read reflectively.
 */
package com.intellij.ide.i.f;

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
import javax.swing.JTextArea;
import javax.swing.TransferHandler;

class s
  extends TransferHandler
{
  /**
   * Host whose text area is read and written; set once by the constructor.
   */
  final wC this$0;
  
  s(wC host) {
    this.this$0 = host;
  }
  
  @Override
  public boolean canImport(TransferHandler.TransferSupport support)
  {
    // Accepts every transfer up front, so importData alone decides and returns false when nothing
    // usable arrives.
    return true;
  }
  
  @Override
  public boolean importData(TransferHandler.TransferSupport support)
  {
    try
    {
      // Passed with every MemberNameTable lookup below.
      long key = 59598182641684L;
      Transferable transferable = support.getTransferable();
      try
      {
        List fileList = FileCopyPasteUtil.getFileList(support.getTransferable());
        if (fileList != null)
        {
          Object[] countArgs = com.jetbrains.codeWithMe.model.MemberNameTable.noArgs();
          Method countMethod = com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod(8164221050758707063L, key);
          int count;
          try
          {
            // Reflection wraps failures in InvocationTargetException. Unwrapping rethrows the real
            // cause, which the catch of Exception below turns into false, while Errors reach the
            // outer catch.
            count = (Integer)countMethod.invoke(fileList, countArgs);
          }
          catch (InvocationTargetException e)
          {
            throw e.getTargetException();
          }
          // A single dropped file is loaded as text
          if (count == 1)
          {
            Object[] cursorArgs = com.jetbrains.codeWithMe.model.MemberNameTable.noArgs();
            Method cursorMethod = com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod(8161646178749130532L, key);
            Object cursor;
            try
            {
              cursor = cursorMethod.invoke(fileList, cursorArgs);
            }
            catch (InvocationTargetException e)
            {
              throw e.getTargetException();
            }
            Object[] elementArgs = com.jetbrains.codeWithMe.model.MemberNameTable.noArgs();
            Method elementMethod = com.jetbrains.codeWithMe.model.MemberNameTable.resolveMethod(8162390704086236309L, key);
            Object element;
            try
            {
              element = elementMethod.invoke(cursor, elementArgs);
            }
            catch (InvocationTargetException e)
            {
              throw e.getTargetException();
            }
            // Any element that is not a File throws ClassCastException here, which ends as a false
            // return.
            File file = (File)element;
            try (FileInputStream stream = new FileInputStream(file))
            {
              // All bytes are buffered before any text is set, so decoding sees complete UTF-8
              // sequences and a rejected file leaves the area unchanged.
              ByteArrayOutputStream bytes = new ByteArrayOutputStream();
              byte[] buffer = new byte[16384];
              // The loop stops at end of stream (-1). An empty file sets empty text and returns
              // true.
              for (int read = stream.read(buffer); read > 0; read = stream.read(buffer))
              {
                bytes.write(buffer, 0, read);
                // files over 15000 bytes are rejected
                if (bytes.size() > 15000) {
                  // For example, a 20000-byte file whose first read fills all 16384 bytes fails at
                  // once, since 16384 > 15000. No part of the file is ever shown.
                  return false;
                }
              }
              ((JTextArea)com.jetbrains.codeWithMe.model.MemberNameTable.resolveField(8160667945182456217L, key).get(this.this$0))
                .setText(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
              return true;
            }
            catch (IOException e)
            {
              // unreadable file: fall back to the text flavors below
            }
          }
        }
        // Reached for non-file transfers, lists with any other count, or unreadable files. Here
        // the limit counts the String's UTF-16 chars, not bytes.
        Object data = transferable.getTransferData(DataFlavor.selectBestTextFlavor(transferable.getTransferDataFlavors()));
        if ((data instanceof String) && (((String)data).length() <= 15000))
        {
          ((JTextArea)com.jetbrains.codeWithMe.model.MemberNameTable.resolveField(8160667945182456217L, key).get(this.this$0))
            .setText((String)data);
          return true;
        }
        // A best-flavor result that is not a String, or is too long, gets a second try as plain
        // string flavor.
        data = transferable.getTransferData(DataFlavor.stringFlavor);
        if (!(data instanceof String)) {
          return false;
        }
        if (((String)data).length() <= 15000)
        {
          ((JTextArea)com.jetbrains.codeWithMe.model.MemberNameTable.resolveField(8160667945182456217L, key).get(this.this$0))
            .setText((String)data);
          return true;
        }
        return false;
      }
      catch (Exception e)
      {
        // Any exception, such as an unsupported flavor or an I/O failure, becomes a refused import
        // rather than propagating.
        return false;
      }
    }
    catch (Throwable thrown)
    {
      // Only non-Exception throwables such as Errors get here, and they are rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void exportToClipboard(JComponent component, Clipboard clipboard, int action)
    throws IllegalStateException
  {
    try
    {
      long key = 8521569404510L;
      // 1 is TransferHandler.COPY; MOVE and other actions leave both the clipboard and the text
      // untouched.
      if (action == 1) {
        clipboard.setContents(
          new StringSelection(((JTextArea)com.jetbrains.codeWithMe.model.MemberNameTable.resolveField(507417701574713299L, key)
          .get(this.this$0)).getSelectedText()), null);
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as an unchecked type and the erased cast does nothing, so the original
    // throwable propagates without being declared.
    throw (T)thrown;
  }
}
