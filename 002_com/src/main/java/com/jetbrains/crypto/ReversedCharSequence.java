/*
 * Presents a character sequence back to front without copying it. Each call translates indexes
 * onto the wrapped sequence, which it reaches through a member looked up in MemberNameTable.
 */
package com.jetbrains.crypto;

import com.jetbrains.codeWithMe.model.MemberNameTable;
import org.jetbrains.annotations.NotNull;

class ReversedCharSequence implements CharSequence {
  private final CharSequence myString;

  public ReversedCharSequence(CharSequence delegate) {
    myString = delegate;
  }

  @Override
  public int length() {
    try {
      return ((CharSequence) MemberNameTable.resolveField(
        8331793858374344065L,
        26529421555331L).get(
          this)).length();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public char charAt(int index) {
    try {
      // Index i maps to length - i - 1, so for "abc" index 0 reads 'c'. i must lie in 0..length-1,
      // since anything else becomes an out-of-range index on the wrapped sequence.
      return ((CharSequence) MemberNameTable.resolveField(
        4023800733938506230L,
        12149855105780L).get(
          this)).charAt(
            ((CharSequence) MemberNameTable.resolveField(
              4023800733938506230L,
              12149855105780L).get(
                this)).length()
              - index
              - 1);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @NotNull
  @Override
  public CharSequence subSequence(int start, int end) {
    try {
      int length = ((CharSequence) MemberNameTable.resolveField(
        -3595436820870750149L,
        21151861689145L).get(
          this)).length();
      // Reversed range [start, end) is the wrapped range [length-end, length-start), wrapped again
      // to stay reversed: for "abcde" shown as "edcba", subSequence(1, 3) takes "cd" and yields
      // "dc".
      return new ReversedCharSequence(((CharSequence) MemberNameTable.resolveField(
        -3595436820870750149L,
        21151861689145L).get(
          this)).subSequence(length- end, length- start));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
