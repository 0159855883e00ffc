/*
 * Parses JSON bytes with Jackson's streaming parser and reports objects, arrays, fields and scalar
 * values to a JsonVisitor; the other entry points run a reader object over content and return what
 * it collected. The walkers reach one another and the visitor only through a Method looked up by
 * MemberNameTable.resolveMethod from a numeric id and the salt, invoked by reflection with
 * arguments built by MemberNameTable.packArgs. Each walker derives per-call salts by XOR of its
 * own salt with fixed constants and passes them on. The parser position is shared state: each
 * walker starts on the token it handles and must leave the parser on the token after its value. A
 * callback that returns false raises ParseAbortException, which parseJson catches to end parsing
 * quietly.
 */
package com.intellij.ide.remote.proxy;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.ApiStatus;

/**
 * Holds only static methods and state; the two name arrays are filled by the static initializer
 * and by decodeName, and no instance state exists.
 */
@ApiStatus.Internal
public final class JsonDispatcher {
  /**
   * Encoded name entries, indexed by the slot that decodeName computes; set once by the static
   * initializer and never changed afterwards.
   */
  private static final String[] encodedNames;
  /**
   * Lazily decoded and interned names in the same slots as encodedNames; a null entry means that
   * slot has not been decoded yet.
   */
  private static final String[] decodedNames;

  /**
   * Reads a value of the given type from {@code content}.
   */
  public static Object readValue(byte[] content, ValueType type, long salt) throws Throwable {
    // The salt passed on is the caller's salt XOR a fixed constant, so the callee sees a different
    // value from the one used to resolve the method below.
    Object[] args = MemberNameTable.packArgs(content, salt ^ 0x61D85D188B69L, type, null);
    // The id and the unmodified salt select the target method; the call is static, so the result
    // comes entirely from the invoked method.
    Method method = MemberNameTable.resolveMethod(7455011401598068845L, salt);
    try {
      return method.invoke(null, args);
    } catch (InvocationTargetException e) {
      // Reflection wraps whatever the target throws; unwrapping it lets callers see the original
      // exception type, which is why every method here declares Throwable or rethrows through
      // sneakyThrow.
      throw e.getTargetException();
    }
  }

  /**
   * Parses {@code content} with a {@link FieldReader} and returns the text it collected.
   */
  public static Object readField(byte[] content, long salt, ValueType type, String name) throws Throwable {
    // A fresh FieldReader is built for each call with the field name, the type and its own derived
    // salt, and is passed as an argument so the invoked parse can fill it.
    Object[] args = MemberNameTable.packArgs(content, new FieldReader(salt ^ 0x37F20479C08EL, name, type), salt ^ 0x319FA3385CACL);
    Method method = MemberNameTable.resolveMethod(-1510676589420614924L, salt);
    Object result;
    try {
      result = method.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    // The invoked method must return a FieldReader; anything else fails here with
    // ClassCastException before the field is read.
    FieldReader reader = (FieldReader) result;
    // The collected text is read by reflection from a field resolved by id and salt on the
    // returned reader, then cast to String; a non-String value fails the cast.
    return (String) MemberNameTable.resolveField(-1510747728956809769L, salt).get(reader);
  }

  /**
   * Parses {@code content} with a {@link GenericReader} for a type with type arguments and returns its result.
   */
  public static Object readGeneric(byte[] content, ValueType type, long salt, ValueType... typeArguments) throws Throwable {
    // Three independent salts are derived: one for the reader, one for the parse call and one for
    // the final result call.
    long readerSalt = salt ^ 0x27FD2AB906F3L;
    long parseSalt = salt ^ 0x3ADBB540879EL;
    long resultSalt = salt ^ 0x238EF724F58DL;
    // The 64-bit result salt is split into its upper 32 bits and two 16-bit pieces; for
    // 0x123456789ABC the high part is 0x1234, the middle 0x5678 and the low 0x9ABC.
    int resultHigh = (int) (resultSalt >>> 32);
    int resultMiddle = (int) ((resultSalt << 32) >>> 48);
    int resultLow = (int) ((resultSalt << 48) >>> 48);
    // The type arguments array is handed to the GenericReader unchanged; with none given it is an
    // empty array rather than null.
    Object[] args = MemberNameTable.packArgs(content, new GenericReader(typeArguments, readerSalt, type), parseSalt);
    Method method = MemberNameTable.resolveMethod(3475359310805807558L, salt);
    Object result;
    try {
      result = method.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    GenericReader reader = (GenericReader) result;
    // The middle and low parts travel as short and char so the invoked method can be matched by
    // its exact parameter types.
    Object[] resultArgs = MemberNameTable.packArgs(resultHigh, (short) resultMiddle, (char) resultLow);
    Method resultMethod = MemberNameTable.resolveMethod(3476032534601249094L, salt);
    try {
      // Unlike the parse call, this one is invoked on the reader instance, so its result is
      // whatever that reader produces after parsing.
      return resultMethod.invoke(reader, resultArgs);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  /**
   * Parses JSON in {@code content} and streams structural events to {@code visitor}.
   *
   * @param content raw JSON bytes
   * @param visitor receives field/value/container callbacks during parsing
   */
  public static JsonVisitor parseJson(byte[] content, JsonVisitor visitor, long salt) throws Throwable {
    // The salt for the top-level object walk is derived once here and passed into the reflective
    // call.
    long objectSalt = salt ^ 0x5D76CD26B887L;
    // When the snapshot is non-null, the walk is skipped entirely and only the parser is closed.
    String[] snapshot = Cache.snapshot();
    try {
      JsonParser parser = new JsonFactory().createParser(content);
      try {
        // An empty input makes nextToken return null, so nothing is reported and the visitor is
        // returned untouched.
        if (snapshot == null && parser.nextToken() != null) {
          // Arguments are packed in walkObject's parameter order, with a null name for the
          // top-level object.
          Object[] args = MemberNameTable.packArgs(null, parser, objectSalt, visitor);
          Method method = MemberNameTable.resolveMethod(-5214298661236521021L, salt);
          try {
            method.invoke(null, args);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
      } catch (Throwable e) {
        // On a failure the parser is closed only for a positive salt, and a failure in close is
        // attached to the original error as suppressed instead of replacing it.
        if (salt > 0L && (snapshot != null || parser != null)) {
          try {
            parser.close();
          } catch (Throwable closeError) {
            e.addSuppressed(closeError);
          }
        }
        // The original failure is always rethrown, including ParseAbortException, which the outer
        // catch then absorbs.
        throw e;
      }
      // After a walk that completes without a failure the parser is closed here, releasing the
      // Jackson input it holds.
      if (snapshot != null || parser != null) {
        parser.close();
      }
    } catch (ParseAbortException ignored) {
      // the visitor stopped parsing early
    }

    // The same visitor passed in is returned, so callers can chain on it whether parsing completed
    // or was stopped early.
    return visitor;
  }


  /**
   * Walks the JSON object content under {@code name} and reports it to the visitor.
   */
  private static void walkObject(String name, JsonParser parser, long salt, JsonVisitor visitor) throws IOException {
    try {
      long enterSalt = salt ^ 0x4B4F85498935L;
      long fieldsSalt = salt ^ 0x508B2355C971L;
      long exitSalt = salt ^ 0xE518A56EC55L;
      long failSalt = salt ^ 0x4C5AB79CE492L;
      // Like the other walkers, a non-null snapshot sends control straight to the failure call
      // below.
      String[] snapshot = Cache.snapshot();
      JsonToken token = parser.currentToken();
      // The current token must be START_OBJECT; any other token, or a non-null snapshot, reaches
      // the failure call at the end.
      if (snapshot == null && token == JsonToken.START_OBJECT) {
        Object[] enterArgs = MemberNameTable.packArgs(name, enterSalt);
        Method enterMethod = MemberNameTable.resolveMethod(1091362543482572763L, salt);
        boolean entered;
        try {
          // The visitor's enter callback must return a Boolean; true means it wants the fields,
          // false means the whole object is skipped.
          entered = (Boolean) enterMethod.invoke(visitor, enterArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (entered) {
          // Steps past START_OBJECT so the fields walk starts on the first FIELD_NAME or on
          // END_OBJECT for an empty object.
          parser.nextToken();
          // Arguments match walkFields' parameter order; the fields walk returns with the parser
          // left on END_OBJECT.
          Object[] fieldsArgs = MemberNameTable.packArgs(parser, fieldsSalt, visitor);
          Method fieldsMethod = MemberNameTable.resolveMethod(1091428233060349377L, salt);
          try {
            fieldsMethod.invoke(null, fieldsArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } else {
          // the visitor declined this object
          parser.skipChildren();
        }
        // Whether fields were walked or skipped, the parser should now sit on the object's
        // END_OBJECT, which is checked next.
        token = parser.currentToken();
        // For a salt of zero or below, the closing token is not checked and no exit callback is
        // made.
        if (salt > 0L) {
          if (token == JsonToken.END_OBJECT) {
            Object[] exitArgs = MemberNameTable.packArgs(name, exitSalt);
            Method exitMethod = MemberNameTable.resolveMethod(1091558834767241188L, salt);
            boolean exited;
            try {
              exited = (Boolean) exitMethod.invoke(visitor, exitArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // A false from the exit callback stops the whole parse; parseJson catches the
            // exception and returns the visitor.
            if (!exited) {
              throw new ParseAbortException();
            }
            // Consuming END_OBJECT leaves the parser on the token after the object, as the
            // enclosing fields or array loop expects.
            parser.nextToken();
            return;
          }
          // Reached when the closing token is not END_OBJECT; the unexpected token is handed to
          // the failure method.
          Object[] failArgs = MemberNameTable.packArgs(token, failSalt);
          Method failMethod = MemberNameTable.resolveMethod(1091605231176439667L, salt);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return;
      }
      // Reached when the walk did not start on START_OBJECT; the current token, possibly null at
      // end of input, goes to the failure method.
      Object[] failArgs = MemberNameTable.packArgs(token, failSalt);
      Method failMethod = MemberNameTable.resolveMethod(1091605231176439667L, salt);
      try {
        failMethod.invoke(null, failArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      // Every Throwable, checked or not, leaves unchanged through sneakyThrow, so the declared
      // IOException is not the only exception callers can see.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Iterates field entries at current position until {@code END_OBJECT}.
   */
  private static void walkFields(JsonParser parser, long salt, JsonVisitor visitor) throws IOException {
    try {
      long valueSalt = salt ^ 0x3D8B384781EEL;
      long failSalt = salt ^ 0x1CD194C92DE3L;
      String[] snapshot = Cache.snapshot();
      // With a non-null snapshot the loop body runs at most once; otherwise it repeats until a
      // return or a thrown failure.
      do {
        JsonToken token = parser.currentToken();
        // Each field is FIELD_NAME followed by its value; the name is read before advancing
        // because advancing moves it out of currentToken.
        if (token == JsonToken.FIELD_NAME) {
          String fieldName = parser.getCurrentName();
          // Moves onto the value token, which is where the value walk expects to start.
          parser.nextToken();
          // Arguments match walkValue's parameter order; that walk must move the parser past the
          // whole value, or this loop would see the same token again.
          Object[] valueArgs = MemberNameTable.packArgs(valueSalt, fieldName, parser, visitor);
          Method valueMethod = MemberNameTable.resolveMethod(-4154813683104798502L, salt);
          try {
            valueMethod.invoke(null, valueArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // A non-null snapshot ends the loop after one field.
          if (snapshot != null) {
            return;
          }
          continue;
        }

        // END_OBJECT is left unconsumed so walkObject can check it and call the exit callback.
        if (snapshot == null && token == JsonToken.END_OBJECT) {
          return;
        }
        // For a positive salt, END_ARRAY also ends the field loop without being consumed.
        if (salt > 0L && snapshot == null && token == JsonToken.END_ARRAY) {
          return;
        }

        // Any other token is reported to the failure method; if that returns normally, the loop
        // continues with the same current token.
        Object[] failArgs = MemberNameTable.packArgs(token, failSalt);
        Method failMethod = MemberNameTable.resolveMethod(-4154718370032312830L, salt);
        try {
          failMethod.invoke(null, failArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      } while (snapshot == null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Reports one field value (scalar, array, or object) at current parser position.
   */
  private static void walkValue(long salt, String name, JsonParser parser, JsonVisitor visitor) throws IOException {
    try {
      long scalarSalt = salt ^ 0x370D6A712768L;
      // Splits the scalar salt into 32, 16 and 16 bits the same way readGeneric splits its result
      // salt, for example 0x123456789ABC into 0x1234, 0x5678 and 0x9ABC.
      int scalarHigh = (int) (scalarSalt >>> 32);
      int scalarMiddle = (int) ((scalarSalt << 32) >>> 48);
      int scalarLow = (int) ((scalarSalt << 48) >>> 48);
      long objectSalt = salt ^ 0x6D001B12489FL;
      long arraySalt = salt ^ 0x5B617079CD0BL;
      String[] snapshot = Cache.snapshot();
      JsonToken token = parser.currentToken();

      // Scalar tokens cover strings, numbers, true, false and null; each is reported by its text
      // form from getText.
      if (snapshot == null && token.isScalarValue()) {
        // The visitor's scalar callback is invoked with the salt pieces around the field name and
        // the text; it must return a Boolean.
        Object[] scalarArgs = MemberNameTable.packArgs(scalarHigh, name, parser.getText(), (short) scalarMiddle, (char) scalarLow);
        Method scalarMethod = MemberNameTable.resolveMethod(5168957204287618424L, salt);
        boolean accepted;
        try {
          accepted = (Boolean) scalarMethod.invoke(visitor, scalarArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // A false from the visitor aborts the whole parse, and the token is not consumed.
        if (!accepted) {
          throw new ParseAbortException();
        }
        // Advances past the scalar so the enclosing fields or array loop sees the next entry.
        parser.nextToken();
        return;
      }

      // The token accepted for the array branch below; it stays START_OBJECT unless the next block
      // runs.
      JsonToken expected = JsonToken.START_OBJECT;
      // For a non-negative salt and a null snapshot, objects are dispatched first and the array
      // branch is then set to expect START_ARRAY.
      if (salt >= 0L && snapshot == null) {
        if (token == JsonToken.START_OBJECT) {
          // Arguments match walkObject's parameter order, carrying this field's name so enter and
          // exit callbacks receive it.
          Object[] objectArgs = MemberNameTable.packArgs(name, parser, objectSalt, visitor);
          Method objectMethod = MemberNameTable.resolveMethod(5168767364338497499L, salt);
          try {
            objectMethod.invoke(null, objectArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          return;
        }
        // With a salt of exactly zero, any non-scalar, non-object value is left without a callback
        // and without advancing.
        if (salt == 0L) {
          return;
        }
        expected = JsonToken.START_ARRAY;
      }

      // Array values go to the array walk with walkArray's parameter order; with a non-null
      // snapshot the method continues to the failure call afterwards.
      if (token == expected) {
        Object[] arrayArgs = MemberNameTable.packArgs(name, parser, visitor, arraySalt);
        Method arrayMethod = MemberNameTable.resolveMethod(5168870652022468988L, salt);
        try {
          arrayMethod.invoke(null, arrayArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (snapshot == null) {
          return;
        }
      }

      // Builds the failure message from a decoded prefix and the token's enum name; decodeName's
      // id and seed come from constant expressions, with the salt's low 32 bits.
      String tokenName = token.name();
      Object[] failArgs = MemberNameTable.packArgs(decodeName(996000930 + (char) -18976, -996000930 + -(char) -30904, (int) salt) + tokenName);
      Method failMethod = MemberNameTable.resolveMethod(5168573951652785068L, salt);
      try {
        failMethod.invoke(null, failArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Walks a JSON array value for {@code name} and reports elements.
   */
  private static void walkArray(String name, JsonParser parser, JsonVisitor visitor, long salt) throws IOException {
    try {
      long enterSalt = salt ^ 0x567D18969DE7L;
      // This constant equals the one walkValue XORs into its arraySalt, so when the salt arrives
      // as that arraySalt, the XOR restores walkValue's own salt for the elements.
      long elementSalt = salt ^ 0x5B617079CD0BL;
      long exitSalt = salt ^ 0x2DBE6342BFC0L;
      long failSalt = salt ^ 0x7A3BDCF76106L;
      String[] snapshot = Cache.snapshot();
      JsonToken token = parser.currentToken();

      // The current token must be START_ARRAY; otherwise control falls to the failure call at the
      // end.
      if (snapshot == null && token == JsonToken.START_ARRAY) {
        Object[] enterArgs = MemberNameTable.packArgs(enterSalt, name);
        Method enterMethod = MemberNameTable.resolveMethod(-8452484988823683934L, salt);
        boolean entered;
        try {
          // The enter callback returns a Boolean; false skips all elements with skipChildren,
          // which leaves the parser on END_ARRAY.
          entered = (Boolean) enterMethod.invoke(visitor, enterArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (entered) {
          // Steps past START_ARRAY so an empty array is seen at once as END_ARRAY and the loop
          // body never runs.
          parser.nextToken();
          while (parser.currentToken() != JsonToken.END_ARRAY) {
            // Each element goes to walkValue's parameter order with a null name; that walk must
            // advance past the element, or this loop would not end.
            Object[] elementArgs = MemberNameTable.packArgs(elementSalt, null, parser, visitor);
            Method elementMethod = MemberNameTable.resolveMethod(-8452618656346184641L, salt);
            try {
              elementMethod.invoke(null, elementArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
        } else {
          // the visitor declined this array
          parser.skipChildren();
        }
        // Either path should leave the parser on END_ARRAY before the exit check.
        token = parser.currentToken();
        // As in walkObject, only a positive salt checks the closing token and calls the exit
        // callback.
        if (salt > 0L) {
          if (token == JsonToken.END_ARRAY) {
            Object[] exitArgs = MemberNameTable.packArgs(name, exitSalt);
            Method exitMethod = MemberNameTable.resolveMethod(-8452421641034508121L, salt);
            boolean exited;
            try {
              exited = (Boolean) exitMethod.invoke(visitor, exitArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            if (!exited) {
              throw new ParseAbortException();
            }
            // Consumes END_ARRAY so the caller continues on the token after the array.
            parser.nextToken();
            return;
          }
          Object[] failArgs = MemberNameTable.packArgs(token, failSalt);
          Method failMethod = MemberNameTable.resolveMethod(-8452659130814868761L, salt);
          try {
            failMethod.invoke(null, failArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return;
      }

      // Reached when the walk did not start on START_ARRAY; the current token is handed to the
      // failure method.
      Object[] failArgs = MemberNameTable.packArgs(token, failSalt);
      Method failMethod = MemberNameTable.resolveMethod(-8452659130814868761L, salt);
      try {
        failMethod.invoke(null, failArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Fails parsing for unsupported token kinds.
   */
  private static void failOnToken(JsonToken token, long salt) throws IOException {
    try {
      String tokenName = token.name();
      // The message is a decoded prefix plus the token's enum name, passed to a method resolved by
      // id and salt; the token must be non-null or name() throws.
      Object[] args = MemberNameTable.packArgs(decodeName(-1747949520 - -28254, -1747949520 - -26038, (int) salt) + tokenName);
      Method method = MemberNameTable.resolveMethod(-1461603049312663647L, salt);
      try {
        method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Turns a message into a JsonProtocolException, declared as IOException for callers.
   */
  private static void fail(String message) throws IOException {
    throw new JsonProtocolException(message);
  }

  /**
   * Returns its argument unchanged.
   */
  private static Throwable passThrough(Throwable error) {
    return error;
  }

  /**
   * Decodes the name stored under the given id and caches the result.
   */
  private static String decodeName(int id, int seed, int salt) {
    // The slot mixes the id, the salt and a constant, then keeps the low 16 bits, so different id
    // and salt pairs can land on the same slot.
    int slot = (id ^ salt ^ 0x397D) & 0xFFFF;
    // Decoding happens once per slot; later calls return the cached string even if they pass a
    // different seed.
    if (decodedNames[slot] == null) {
      char[] chars = encodedNames[slot].toCharArray();
      int shift;
      // The first character's low byte picks a shift from a fixed 256-entry table; only the value
      // 255 reaches the default case.
      switch (chars[0] & 0xFF) {
        case 0:
          shift = 167;
          break;
        case 1:
          shift = 21;
          break;
        case 2:
          shift = 177;
          break;
        case 3:
          shift = 158;
          break;
        case 4:
          shift = 120;
          break;
        case 5:
          shift = 190;
          break;
        case 6:
          shift = 211;
          break;
        case 7:
          shift = 82;
          break;
        case 8:
          shift = 252;
          break;
        case 9:
          shift = 53;
          break;
        case 10:
          shift = 237;
          break;
        case 11:
          shift = 162;
          break;
        case 12:
          shift = 122;
          break;
        case 13:
          shift = 207;
          break;
        case 14:
          shift = 238;
          break;
        case 15:
          shift = 218;
          break;
        case 16:
          shift = 56;
          break;
        case 17:
          shift = 27;
          break;
        case 18:
          shift = 235;
          break;
        case 19:
          shift = 209;
          break;
        case 20:
          shift = 15;
          break;
        case 21:
          shift = 176;
          break;
        case 22:
          shift = 102;
          break;
        case 23:
          shift = 20;
          break;
        case 24:
          shift = 170;
          break;
        case 25:
          shift = 77;
          break;
        case 26:
          shift = 60;
          break;
        case 27:
          shift = 171;
          break;
        case 28:
          shift = 187;
          break;
        case 29:
          shift = 98;
          break;
        case 30:
          shift = 205;
          break;
        case 31:
          shift = 58;
          break;
        case 32:
          shift = 250;
          break;
        case 33:
          shift = 208;
          break;
        case 34:
          shift = 225;
          break;
        case 35:
          shift = 242;
          break;
        case 36:
          shift = 141;
          break;
        case 37:
          shift = 147;
          break;
        case 38:
          shift = 29;
          break;
        case 39:
          shift = 155;
          break;
        case 40:
          shift = 57;
          break;
        case 41:
          shift = 129;
          break;
        case 42:
          shift = 97;
          break;
        case 43:
          shift = 202;
          break;
        case 44:
          shift = 109;
          break;
        case 45:
          shift = 213;
          break;
        case 46:
          shift = 168;
          break;
        case 47:
          shift = 174;
          break;
        case 48:
          shift = 115;
          break;
        case 49:
          shift = 201;
          break;
        case 50:
          shift = 152;
          break;
        case 51:
          shift = 142;
          break;
        case 52:
          shift = 25;
          break;
        case 53:
          shift = 22;
          break;
        case 54:
          shift = 239;
          break;
        case 55:
          shift = 36;
          break;
        case 56:
          shift = 19;
          break;
        case 57:
          shift = 255;
          break;
        case 58:
          shift = 28;
          break;
        case 59:
          shift = 244;
          break;
        case 60:
          shift = 70;
          break;
        case 61:
          shift = 128;
          break;
        case 62:
          shift = 113;
          break;
        case 63:
          shift = 73;
          break;
        case 64:
          shift = 12;
          break;
        case 65:
          shift = 169;
          break;
        case 66:
          shift = 216;
          break;
        case 67:
          shift = 31;
          break;
        case 68:
          shift = 249;
          break;
        case 69:
          shift = 39;
          break;
        case 70:
          shift = 26;
          break;
        case 71:
          shift = 191;
          break;
        case 72:
          shift = 34;
          break;
        case 73:
          shift = 61;
          break;
        case 74:
          shift = 160;
          break;
        case 75:
          shift = 146;
          break;
        case 76:
          shift = 16;
          break;
        case 77:
          shift = 236;
          break;
        case 78:
          shift = 130;
          break;
        case 79:
          shift = 87;
          break;
        case 80:
          shift = 47;
          break;
        case 81:
          shift = 92;
          break;
        case 82:
          shift = 125;
          break;
        case 83:
          shift = 123;
          break;
        case 84:
          shift = 110;
          break;
        case 85:
          shift = 94;
          break;
        case 86:
          shift = 214;
          break;
        case 87:
          shift = 131;
          break;
        case 88:
          shift = 79;
          break;
        case 89:
          shift = 133;
          break;
        case 90:
          shift = 186;
          break;
        case 91:
          shift = 67;
          break;
        case 92:
          shift = 8;
          break;
        case 93:
          shift = 157;
          break;
        case 94:
          shift = 181;
          break;
        case 95:
          shift = 206;
          break;
        case 96:
          shift = 161;
          break;
        case 97:
          shift = 64;
          break;
        case 98:
          shift = 229;
          break;
        case 99:
          shift = 54;
          break;
        case 100:
          shift = 65;
          break;
        case 101:
          shift = 91;
          break;
        case 102:
          shift = 172;
          break;
        case 103:
          shift = 159;
          break;
        case 104:
          shift = 7;
          break;
        case 105:
          shift = 33;
          break;
        case 106:
          shift = 11;
          break;
        case 107:
          shift = 1;
          break;
        case 108:
          shift = 95;
          break;
        case 109:
          shift = 245;
          break;
        case 110:
          shift = 197;
          break;
        case 111:
          shift = 136;
          break;
        case 112:
          shift = 100;
          break;
        case 113:
          shift = 50;
          break;
        case 114:
          shift = 144;
          break;
        case 115:
          shift = 43;
          break;
        case 116:
          shift = 241;
          break;
        case 117:
          shift = 246;
          break;
        case 118:
          shift = 17;
          break;
        case 119:
          shift = 217;
          break;
        case 120:
          shift = 18;
          break;
        case 121:
          shift = 42;
          break;
        case 122:
          shift = 114;
          break;
        case 123:
          shift = 220;
          break;
        case 124:
          shift = 232;
          break;
        case 125:
          shift = 139;
          break;
        case 126:
          shift = 227;
          break;
        case 127:
          shift = 23;
          break;
        case 128:
          shift = 215;
          break;
        case 129:
          shift = 224;
          break;
        case 130:
          shift = 51;
          break;
        case 131:
          shift = 45;
          break;
        case 132:
          shift = 194;
          break;
        case 133:
          shift = 210;
          break;
        case 134:
          shift = 188;
          break;
        case 135:
          shift = 184;
          break;
        case 136:
          shift = 134;
          break;
        case 137:
          shift = 89;
          break;
        case 138:
          shift = 13;
          break;
        case 139:
          shift = 106;
          break;
        case 140:
          shift = 84;
          break;
        case 141:
          shift = 153;
          break;
        case 142:
          shift = 59;
          break;
        case 143:
          shift = 24;
          break;
        case 144:
          shift = 150;
          break;
        case 145:
          shift = 78;
          break;
        case 146:
          shift = 223;
          break;
        case 147:
          shift = 179;
          break;
        case 148:
          shift = 173;
          break;
        case 149:
          shift = 4;
          break;
        case 150:
          shift = 178;
          break;
        case 151:
          shift = 165;
          break;
        case 152:
          shift = 38;
          break;
        case 153:
          shift = 251;
          break;
        case 154:
          shift = 112;
          break;
        case 155:
          shift = 126;
          break;
        case 156:
          shift = 5;
          break;
        case 157:
          shift = 35;
          break;
        case 158:
          shift = 121;
          break;
        case 159:
          shift = 182;
          break;
        case 160:
          shift = 140;
          break;
        case 161:
          shift = 243;
          break;
        case 162:
          shift = 46;
          break;
        case 163:
          shift = 96;
          break;
        case 164:
          shift = 49;
          break;
        case 165:
          shift = 14;
          break;
        case 166:
          shift = 154;
          break;
        case 167:
          shift = 151;
          break;
        case 168:
          shift = 63;
          break;
        case 169:
          shift = 74;
          break;
        case 170:
          shift = 37;
          break;
        case 171:
          shift = 101;
          break;
        case 172:
          shift = 164;
          break;
        case 173:
          shift = 199;
          break;
        case 174:
          shift = 93;
          break;
        case 175:
          shift = 2;
          break;
        case 176:
          shift = 116;
          break;
        case 177:
          shift = 247;
          break;
        case 178:
          shift = 62;
          break;
        case 179:
          shift = 41;
          break;
        case 180:
          shift = 105;
          break;
        case 181:
          shift = 103;
          break;
        case 182:
          shift = 156;
          break;
        case 183:
          shift = 85;
          break;
        case 184:
          shift = 204;
          break;
        case 185:
          shift = 163;
          break;
        case 186:
          shift = 189;
          break;
        case 187:
          shift = 86;
          break;
        case 188:
          shift = 132;
          break;
        case 189:
          shift = 138;
          break;
        case 190:
          shift = 196;
          break;
        case 191:
          shift = 88;
          break;
        case 192:
          shift = 69;
          break;
        case 193:
          shift = 228;
          break;
        case 194:
          shift = 200;
          break;
        case 195:
          shift = 195;
          break;
        case 196:
          shift = 10;
          break;
        case 197:
          shift = 226;
          break;
        case 198:
          shift = 32;
          break;
        case 199:
          shift = 111;
          break;
        case 200:
          shift = 221;
          break;
        case 201:
          shift = 99;
          break;
        case 202:
          shift = 253;
          break;
        case 203:
          shift = 212;
          break;
        case 204:
          shift = 66;
          break;
        case 205:
          shift = 107;
          break;
        case 206:
          shift = 55;
          break;
        case 207:
          shift = 30;
          break;
        case 208:
          shift = 127;
          break;
        case 209:
          shift = 254;
          break;
        case 210:
          shift = 143;
          break;
        case 211:
          shift = 203;
          break;
        case 212:
          shift = 76;
          break;
        case 213:
          shift = 124;
          break;
        case 214:
          shift = 193;
          break;
        case 215:
          shift = 149;
          break;
        case 216:
          shift = 80;
          break;
        case 217:
          shift = 183;
          break;
        case 218:
          shift = 117;
          break;
        case 219:
          shift = 231;
          break;
        case 220:
          shift = 240;
          break;
        case 221:
          shift = 119;
          break;
        case 222:
          shift = 104;
          break;
        case 223:
          shift = 52;
          break;
        case 224:
          shift = 248;
          break;
        case 225:
          shift = 137;
          break;
        case 226:
          shift = 180;
          break;
        case 227:
          shift = 234;
          break;
        case 228:
          shift = 198;
          break;
        case 229:
          shift = 118;
          break;
        case 230:
          shift = 222;
          break;
        case 231:
          shift = 233;
          break;
        case 232:
          shift = 75;
          break;
        case 233:
          shift = 175;
          break;
        case 234:
          shift = 3;
          break;
        case 235:
          shift = 166;
          break;
        case 236:
          shift = 81;
          break;
        case 237:
          shift = 40;
          break;
        case 238:
          shift = 135;
          break;
        case 239:
          shift = 90;
          break;
        case 240:
          shift = 72;
          break;
        case 241:
          shift = 9;
          break;
        case 242:
          shift = 148;
          break;
        case 243:
          shift = 219;
          break;
        case 244:
          shift = 192;
          break;
        case 245:
          shift = 185;
          break;
        case 246:
          shift = 48;
          break;
        case 247:
          shift = 108;
          break;
        case 248:
          shift = 145;
          break;
        case 249:
          shift = 6;
          break;
        case 250:
          shift = 0;
          break;
        case 251:
          shift = 230;
          break;
        case 252:
          shift = 68;
          break;
        case 253:
          shift = 44;
          break;
        case 254:
          shift = 71;
          break;
        default:
          shift = 83;
          break;
      }

      // The seed mixed with the salt supplies two key bytes: the low byte for even positions and
      // the next byte for odd positions.
      int mixed = seed ^ salt;
      // Subtracting the shift can go below zero, so 256 is added to keep the key in 0..255; for a
      // low byte of 10 and a shift of 167, 10 - 167 = -157 becomes 99.
      int evenKey = (mixed & 0xFF) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // Same as the even key but taken from bits 8 to 15 of the mixed value, for example 0xAB00
      // gives 0xAB before the shift is subtracted.
      int oddKey = ((mixed & 0xFFFF) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }

      // The loop starts at index 0, so the first character, which chose the shift, is transformed
      // as well.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ evenKey);
          // After each character the key is rotated right by three bits within a byte and mixed
          // with the just-decoded character, so every output depends on all earlier ones at the
          // same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
        }
      }

      // Interning lets equal decoded names share one String instance.
      decodedNames[slot] = new String(chars).intern();
    }

    return decodedNames[slot];
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased, so the original Throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
    // never returns.
    throw (T) thrown;
  }

  // Unpacks the encoded name table; each segment is prefixed by its length.
  static {
    // The name table has exactly two entries; decodedNames below is sized to match.
    String[] names = new String[2];
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // The first segment's length is fixed at 17; each later segment's length is read from the
    // character just before it.
    char segmentLength = '\u0011';
    // Starts at -1 because the loop increments the offset before reading, so the first segment
    // begins at index 0.
    int offset = -1;

    // the packed table is emptied in this code base: its entries stay empty strings
    if (packedLength == 0) java.util.Arrays.fill(names, ""); else
    while (true) {
      offset++;
      // Skips the length character at offset and copies the segment that follows it.
      char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
      int index = 0;
      do {
        int key;
        // The key cycles through seven values by position within the segment.
        switch (index % 7) {
          case 0:
            key = 22;
            break;
          case 1:
            key = 92;
            break;
          case 2:
            key = 103;
            break;
          case 3:
            key = 92;
            break;
          case 4:
            key = 110;
            break;
          case 5:
            key = 45;
            break;
          default:
            key = 3;
            break;
        }
        // Each character is XORed with 116 XOR the cycled key; at index 0 that is 116 ^ 22 = 98.
        chars[index] = (char) (chars[index] ^ (116 ^ key));
        index++;
      } while (index < chars.length);

      // Segments are stored in order; more segments than the array's two entries would overflow
      // it.
      names[count++] = new String(chars).intern();
      // Moves to the length character of the next segment; reaching the end of the packed string
      // ends the loop.
      offset += segmentLength;
      if (offset >= packedLength) {
        break;
      }
      segmentLength = packed.charAt(offset);
    }

    // Published only once the table is complete, so decodeName never sees a partly built array.
    encodedNames = names;
    // Every entry starts as null so decodeName decodes each slot on first use.
    decodedNames = new String[2];
  }
}
