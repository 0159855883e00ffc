package com.jetbrains.codeWithMe.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves and caches classes, fields and methods from encoded table entries,
 * and packs call arguments into object arrays.
 */
public class MemberNameTable {
  private static final Object[] cache;

  private static final String[] decodedStrings;

  private static final String[] classNames;

  private static final String[] decodedStrings2;

  private static Class loadClass(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    try {
      if (o instanceof String) {
        Class<?> t = Class.forName(decodedStrings[n]);
        cache[n] = t;
        return t;
      }
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
    return (Class<?>) o;
  }

  private static Field findDeclaredField(Class<?> declaringClass, String name, Class<?> requestedType) {
    for (Field f : declaringClass.getDeclaredFields()) {
      if (f.getName().equals(name) && f.getType() == requestedType)
        return f;
    }
    return null;
  }

  private static Field findField(Class<?> declaringClass, String name, Class<?> requestedType) {
    Field f = findDeclaredField(declaringClass, name, requestedType);
    if (f != null)
      return f;
    Class<?>[] ifcs = declaringClass.getInterfaces();
    if (ifcs != null) {
      for (int i = 0; i < ifcs.length; i++) {
        f = findField(ifcs[i], name, requestedType);
        if (f != null)
          return f;
      }
    }
    return null;
  }

  public static Field resolveField(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    if (o instanceof String) {
      // Entry: declaring class key, field name and field type key, separated by '\b'; keys are base 36.
      int i, beginIndex, endIndex;
      String s = decodedStrings[n];
      endIndex = s.indexOf('\b');
      Class<?> declaringClass = loadClass(Long.parseLong(s.substring(0, endIndex), 36 /*MAX_RADIX*/), 0L);
      // Read the field name
      endIndex = s.indexOf('\b', beginIndex = endIndex + 1);
      String name = s.substring(beginIndex, endIndex);
      beginIndex = endIndex + 1;
      // Read the field type
      Class<?> requestedType = loadClass(Long.parseLong(s.substring(beginIndex), 36 /*MAX_RADIX*/), 0L);

      for (Class<?> cl = declaringClass; ; ) {
        // Search declaredField.
        Field f = findDeclaredField(cl, name, requestedType);
        if (f != null) {
          cache[n] = f;
          return f;
        }

        // Search the interfaces and their superinterfaces.
        Class<?>[] ifcs = cl.getInterfaces();
        if (ifcs != null) {
          for (i = 0; i < ifcs.length; i++) {
            f = findField(ifcs[i], name, requestedType);
            if (f != null) {
              cache[n] = f;
              return f;
            }
          }
        }

        if (cl.getName().equals("java.lang.Object"))
          break;
        cl = cl.getSuperclass();
        // A type without a superclass continues with the class stored under a fixed key.
        if (cl == null)
          cl = loadClass(130597089200063L, 0L);
      }

      // All search attempts failed; throw the NoSuchFieldException
      StringBuffer buffer = new StringBuffer();
      buffer.append("NoSuchFieldException in ")
        .append(declaringClass.getName()).append(' ')
        .append(requestedType.getName()).append(' ')
        .append(name);
      throw new RuntimeException(buffer.toString());
    }
    return (Field) o;
  }

  private static Method findDeclaredMethod(Class<?> declaringClass, String name, Class<?> returnType, int parameterCount, Class<?>[] parameterTypes) {
    for (Method m : declaringClass.getDeclaredMethods()) {
      if (m.getName().equals(name) && m.getReturnType() == returnType) {
        Class<?>[] mParams = m.getParameterTypes();
        if (mParams.length == parameterCount) {
          // Check to see if the parameter types are correct.
          boolean correctParameterTypes = true;
          for (int i = 0; i < parameterCount; i++)
            if (mParams[i] != parameterTypes[i]) {
              correctParameterTypes = false;
              break;
            }
          if (correctParameterTypes)
            return m;
        }
      }
    }
    return null;
  }

  private static Method findMethod(Class<?> declaringClass, String name, Class<?> returnType, int parameterCount, Class<?>[] parameterTypes) {
    Method m = findDeclaredMethod(declaringClass, name, returnType, parameterCount, parameterTypes);
    if (m != null)
      return m;
    Class<?>[] ifcs = declaringClass.getInterfaces();
    if (ifcs != null) {
      for (int i = 0; i < ifcs.length; i++) {
        m = findMethod(ifcs[i], name, returnType, parameterCount, parameterTypes);
        if (m != null)
          return m;
      }
    }
    return null;
  }

  public static Method resolveMethod(long key, long seed) {
    int n = decodeString(key, seed);
    Object o = cache[n];
    if (o instanceof String) {
      // Entry: declaring class key, method name, parameter type keys and return type key,
      // each followed by '\b'; keys are base 36.
      int i, beginIndex, endIndex;
      String s = decodedStrings[n];
      endIndex = s.indexOf('\b');
      Class<?> declaringClass = loadClass(Long.parseLong(s.substring(0, endIndex), 36 /*MAX_RADIX*/), 0L);
      // Read the method name
      endIndex = s.indexOf('\b', beginIndex = endIndex + 1);
      String name = s.substring(beginIndex, endIndex);

      // Count the type tokens after the name.
      int tokenCount = -1;
      int scanIndex = endIndex;
      do {
        tokenCount++;
        scanIndex++;
      } while ((scanIndex = s.indexOf('\b', scanIndex)) > -1);

      Class<?>[] parameterTypes = new Class<?>[tokenCount - 1];
      Class<?> returnType = null;
      for (beginIndex = endIndex + 1, i = 0; i < tokenCount; i++) {
        endIndex = s.indexOf('\b', beginIndex);
        Class<?> type = loadClass(Long.parseLong(s.substring(beginIndex, endIndex), 36 /*MAX_RADIX*/), 0L);
        if (i < tokenCount - 1)
          parameterTypes[i] = type;
        else
          returnType = type;
        beginIndex = endIndex + 1;
      }

      Class<?> cl = declaringClass;
      for (; ; ) {
        Method m = findDeclaredMethod(cl, name, returnType, parameterTypes.length, parameterTypes);
        if (m != null) {
          cache[n] = m;
          return m;
        }
        if (cl.getName().equals("java.lang.Object")) {
          break;
        }
        cl = cl.getSuperclass();
        if (cl == null) {
          loadClass(130597089200063L, 0L);
          break;
        }
      }

      for (cl = declaringClass; ; ) {
        // Search the interfaces and their superinterfaces.
        Class<?>[] ifcs = cl.getInterfaces();
        if (ifcs != null) {
          for (i = 0; i < ifcs.length; i++) {
            Method m = findMethod(ifcs[i], name, returnType, parameterTypes.length, parameterTypes);
            if (m != null) {
              cache[n] = m;
              return m;
            }
          }
        }
        if (cl.getName().equals("java.lang.Object"))
          break;
        cl = cl.getSuperclass();
        // A type without a superclass continues with the class stored under a fixed key.
        if (cl == null) {
          cl = loadClass(130597089200063L, 0L);
        }
      }

      // All search attempts failed; throw the NoSuchMethodException
      StringBuffer buffer = new StringBuffer();
      buffer.append("NoSuchMethodException in ")
        .append(declaringClass.getName()).append(' ')
        .append(returnType.getName()).append(' ')
        .append(name).append('(');
      for (i = 0; i < parameterTypes.length;) {
        buffer.append(parameterTypes[i].getName());
        if (++i < parameterTypes.length)
          buffer.append(", ");
      }
      buffer.append(')');
      throw new RuntimeException(buffer.toString());
    }
    return (Method) o;
  }

  public static Object[] packArgs(Object arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(long arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(long arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] noArgs() {
    return new Object[]{};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, short arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(long arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, long arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(boolean arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, Object arg3, short arg4, char arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, boolean arg4, long arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0) {
    return new Object[]{arg0};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, long arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, boolean arg1, boolean arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, boolean arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packLongPair(long arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, boolean arg1, short arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, long arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, long arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(int arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, long arg1, boolean arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5, Object arg6, long arg7, boolean arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, int arg3, Object arg4, long arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, int arg3, Object arg4, long arg5, Object arg6, Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, boolean arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, short arg4, Object arg5, Object arg6, Object arg7, char arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, int arg5, long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, int arg2, Object arg3, long arg4, Object arg5, long arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, Object arg2, short arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, long arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, int arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, long arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, long arg3, long arg4, Object arg5, Object arg6, Object arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, int arg4, long arg5, Object arg6, Object arg7, Object arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, long arg1, long arg2, Object arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, Object arg1, long arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, Object arg4, long arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(long arg0, boolean arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, long arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, int arg4, boolean arg5, char arg6, boolean arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(long arg0, int arg1, Object arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, Object arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(Object arg0, int arg1, short arg2, char arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(long arg0, int arg1) {
    return new Object[]{arg0, arg1};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4, Object arg5, boolean arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, Object arg3, short arg4, Object arg5, boolean arg6, char arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(long arg0, long arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, int arg3, short arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, short arg1, boolean arg2, char arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, char arg3, Object arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, boolean arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, Object arg2, Object arg3, Object arg4, int arg5, Object arg6, long arg7) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7};
  }

  public static Object[] packArgs(boolean arg0, boolean arg1, boolean arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, short arg1, boolean arg2, Object arg3, char arg4, Object arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, boolean arg1, short arg2, Object arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, boolean arg2, short arg3, char arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, long arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, int arg1, int arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, boolean arg1, Object arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, boolean arg4, Object arg5, Object arg6, Object arg7, long arg8, Object arg9, Object arg10) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10};
  }

  public static Object[] packArgs(Object arg0, long arg1, Object arg2, boolean arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(Object arg0, int arg1, long arg2) {
    return new Object[]{arg0, arg1, arg2};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(int arg0, short arg1, Object arg2, Object arg3, char arg4, boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, boolean arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, Object arg1, boolean arg2, Object arg3, long arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, Object arg3, boolean arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, char arg3, boolean arg4, Object arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(long arg0, Object arg1, boolean arg2, Object arg3, Object arg4, boolean arg5, Object arg6) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6};
  }

  public static Object[] packArgs(int arg0, short arg1, char arg2, long arg3, Object arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(Object arg0, int arg1, Object arg2, short arg3, char arg4, Object arg5, int arg6, Object arg7, long arg8) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8};
  }

  public static Object[] packArgs(Object arg0, long arg1, int arg2, Object arg3, long arg4) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4};
  }

  public static Object[] packArgs(boolean arg0, Object arg1, Object arg2, long arg3) {
    return new Object[]{arg0, arg1, arg2, arg3};
  }

  public static Object[] packArgs(int arg0, Object arg1, short arg2, Object arg3, Object arg4, char arg5) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5};
  }

  public static Object[] packArgs(Object arg0, Object arg1, Object arg2, Object arg3, int arg4, short arg5, Object arg6, char arg7, Object arg8, boolean arg9) {
    return new Object[]{arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
  }
}
