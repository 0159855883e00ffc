package com.jetbrains.codeWithMe.certificates;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JsonRecord {
  /**
   * The complete encoded string this record was built from.
   */
  private final String source;

  private static final String EMPTY = "";

  private static final String[] encodedStrings;

  private static final String[] decodedStrings;

  // Unpacks the string table used by decryptString.
  static {
    String[] strings = new String[24];
    int count = 0;
    String packed = "";
    if (packed.isEmpty()) { // the packed table is emptied in this build: its entries are ""
      Arrays.fill(strings, "");
      encodedStrings = strings;
      decodedStrings = strings.clone();
    } else {
    int packedLength = packed.length();
    char chunkLength = '\u0015';
    int position = 0;
    while (true) {
      strings[count++] = decodeChunk(packed.substring(position, position + chunkLength), 97);
      position += chunkLength;
      if (position >= packedLength) break;
      chunkLength = packed.charAt(position);
      position++;
    }
    packed = "";
    packedLength = packed.length();
    chunkLength = '\u000b';
    position = 0;
    while (true) {
      strings[count++] = decodeChunk(packed.substring(position, position + chunkLength), 66);
      position += chunkLength;
      if (position >= packedLength) break;
      chunkLength = packed.charAt(position);
      position++;
    }
    encodedStrings = strings;
    decodedStrings = new String[24];
    }
  }

  // The validators come from a factory that is looked up in the member table when a record is first checked
  private static CertificateChainValidator parser() {
    return (CertificateChainValidator) invoke(MemberNameTable.resolveMethod(-4495655365319812839L, 108352821641903L), null, MemberNameTable.noArgs());
  }
  private static CertificateChainValidator fallbackParser() {
    return (CertificateChainValidator) invoke(MemberNameTable.resolveMethod(-4495491504363079578L, 108352821641903L), null, MemberNameTable.noArgs());
  }

  /**
   * Constructs a certificate record from a given string.
   *
   * @param source the encoded string made of four parts
   */
  public JsonRecord(String source) throws Exception {
    this(source, false);
  }

  /**
   * Constructs a certificate record from a given string.
   *
   * @param source   the encoded string made of four parts
   * @param fallback verifies with the alternate chain validator when {@code true}
   */
  public JsonRecord(String source, boolean fallback) throws Exception {
    this.source = source;
    String[] keys = source.split("");
    if (keys.length != 4) {
      throw new StacklessException(decryptString(1364700840 - 17278, 1364700840 - 20141, (int) 79326681271543L));
    }
    JsonElement r = Json.Default.parseToJsonElement(decryptPayload(keys[1], keys[2], keys[3], fallback));
    if (r instanceof JsonObject) {
      payload = (JsonObject) r;
    }
    else {
      throw new StacklessException(decryptString(1364700840 - 17277, 1364700840 - (char) -28993, (int) 79326681271543L));
    }
    if (!keys[0].equals(getUser())) {
      throw new StacklessException(decryptString(1364700840 - 17280, 1364700840 - 30181, (int) 79326681271543L));
    }
  }

  /**
   * Decodes a record and returns it if one of its members is among the given names.
   *
   * @param controller the encoded record, may be null
   * @param rawCerts   accepted member names
   * @return the record, or null if nothing matches or the record can't be decoded
   */
  @SuppressWarnings("unchecked")
  public static JsonRecord findMatching(String controller,
                                        Iterable<String> rawCerts) {
    long salt = 1257574140418L;
    try {
      if (controller == null) return null;
      HashSet<String> expected = (HashSet<String>) invoke(MemberNameTable.resolveMethod(-8563082139250457638L, salt), null,
                                                          MemberNameTable.packArgs(rawCerts, new HashSet<String>()));
      if (expected.isEmpty()) return null;
      JsonRecord json = new JsonRecord(controller);
      for (String ALLOWED_USER_CERTIFICATE : json.getMembers()) {
        if (expected.contains(ALLOWED_USER_CERTIFICATE)) return json;
      }
      return null;
    }
    catch (Exception ex) {
      return null;
    }
  }

  /**
   * @return the source string
   */
  public String getSource() {
    return source;
  }

  @Nullable
  public String getUser() {
    return user.apply(payload);
  }

  @Nullable
  public String getTitle() {
    return title.apply(payload);
  }

  @Nullable
  public String getSubtitle() {
    return version.apply(payload);
  }

  @Nullable
  public String getPath() {
    return path.apply(payload);
  }

  @Nullable
  public String getNote() {
    return host.apply(payload);
  }

  public boolean isEnabled() {
    return Boolean.TRUE.equals(enabled.apply(payload));
  }

  public boolean isActive() {
    return Boolean.TRUE.equals(active.apply(payload));
  }

  @Nullable
  public String getLabel() {
    return label.apply(payload);
  }

  @Nullable
  public String getEmail() {
    return email.apply(payload);
  }

  /**
   * @return the integer value, or 0 when it is missing.
   */
  public int getPort() {
    Integer value = port.apply(payload);
    return value == null ? 0 : value;
  }

  /**
   * @return names of the entries in the members list, skipping entries without one.
   */
  @NotNull
  @SuppressWarnings("unchecked")
  public Iterable<String> getMembers() {
    long salt = 63822320929117L;
    Object names = invoke(MemberNameTable.resolveMethod(-8470468874827725195L, salt), null,
                          MemberNameTable.packArgs(members.apply(payload), token));
    return (Iterable<String>) invoke(MemberNameTable.resolveMethod(-8472070325477768367L, salt), null,
                                     MemberNameTable.packArgs(names, (Predicate<String>) Objects::nonNull));
  }

  /**
   * Extracts a date from the named entry.
   *
   * @param propertyName entry name
   * @return date property value
   */
  @Nullable
  public LocalDate readDate(String propertyName) {
    return createdDate.apply(findEntry(propertyName));
  }

  /**
   * Extracts a date from the named entry.
   *
   * @param propertyName entry name
   * @return date property value
   */
  @Nullable
  public LocalDate readTimestamp(String propertyName) {
    return expiryDate.apply(findEntry(propertyName));
  }

  /**
   * Extracts a boolean flag from the named entry.
   *
   * @param propertyName entry name
   * @return true only if the flag is set to true
   */
  public boolean isFlagSet(String propertyName) {
    return Boolean.TRUE.equals(verified.apply(findEntry(propertyName)));
  }

  /**
   * Checks whether the named entry has expired. A missing entry counts as
   * expired, an entry without a date does not. Otherwise the entry expires
   * when its date plus {@link #getPort()} + 1 days lies before today.
   *
   * @param propertyName entry name
   * @return true if expired
   */
  public boolean isExpired(String propertyName) {
    Map<String, JsonElement> entry = findEntry(propertyName);
    if (entry.isEmpty()) return true;
    LocalDate expires = expiryDate.apply(entry);
    if (expires == null) return false;
    LocalDate now = LocalDate.now();
    if (expires.isBefore(now)) {
      int offset = getPort();
      return expires.plusDays(1 + offset).isBefore(now);
    }
    return false;
  }

  /**
   * Extracts a simple Integer property from the certificate.
   *
   * @param propertyName entry name
   * @return Integer property value. If the property has non-integer value or
   * is not found in the certificate, -1 is returned instead.
   */
  public int readInt(String propertyName) {
    String content;
    try {
      content = readPath(propertyName, decryptString(1635622530 - 8246, 1635622530 - 19909, (int) 126837338577298L));
      if (content == null) return -1;
      return Integer.parseInt(content);
    }
    catch (NumberFormatException ex) {
      return -1;
    }
  }

  /**
   * Extracts a simple boolean property from the certificate.
   *
   * @param propertyName entry name
   * @return Boolean property value, or null if it is not found.
   */
  public @Nullable Boolean readBoolean(String propertyName) {
    String propertyValue = kind.apply(meta.apply(findEntry(propertyName)));
    if (propertyValue == null) return null;
    return Boolean.parseBoolean(propertyValue);
  }

  /**
   * Extracts a simple string property from the certificate.
   *
   * @param propertyName entry name
   * @return a string value or null if missing
   */
  public @Nullable String readString(String propertyName) {
    return kind.apply(meta.apply(findEntry(propertyName)));
  }

  /**
   * Reads a string stored under the given key inside the named entry.
   *
   * @param propertyName    entry name
   * @param shiftedFileName key inside the entry
   * @return a string value or null if missing
   */
  @Nullable
  public String readPath(String propertyName, String shiftedFileName) {
    Function<Map<String, JsonElement>, String> stringProperty =
      decryptString(265154610 + 1106, -265154610 - -14172, (int) 88733759181661L).equals(shiftedFileName)
      ? kind
      : stringProperty(shiftedFileName);
    return stringProperty.apply(meta.apply(findEntry(propertyName)));
  }

  @NotNull
  private Map<String, JsonElement> findEntry(String propertyName) {
    for (Map<String, JsonElement> elem : members.apply(payload)) {
      if (propertyName.equals(token.apply(elem))) {
        return elem;
      }
    }
    return Collections.emptyMap();
  }

  private static String decryptPayload(String payload, String signature, String key,
                                       boolean fallback) throws Exception {
    long salt = 128920985318651L;
    Sha1SignatureVerifier provider = new Sha1SignatureVerifier();
    CertificateChainValidator p = fallback ? fallbackParser() : parser();
    byte[] b1 = (byte[]) invoke(MemberNameTable.resolveMethod(-5201258098643551743L, salt), null, MemberNameTable.packArgs(key));
    CertificateChecker chain = (CertificateChecker) invoke(MemberNameTable.resolveMethod(-5331798475630119880L, salt), p,
                                                           MemberNameTable.packArgs(b1, Collections.emptySet(), false));
    Object chainEntry = invoke(MemberNameTable.resolveMethod(-5331685476455867200L, salt), chain, MemberNameTable.noArgs());
    Object verifyKey = invoke(MemberNameTable.resolveMethod(-5201352367805182160L, salt), chainEntry, MemberNameTable.noArgs());
    invoke(MemberNameTable.resolveMethod(-5201164180265569200L, salt), provider, MemberNameTable.packArgs(verifyKey));
    byte[] b = (byte[]) invoke(MemberNameTable.resolveMethod(-5201258098643551743L, salt), null, MemberNameTable.packArgs(payload));
    invoke(MemberNameTable.resolveMethod(-5201191157144910188L, salt), provider, MemberNameTable.packArgs(b, 0, b.length));
    byte[] b2 = (byte[]) invoke(MemberNameTable.resolveMethod(-5201258098643551743L, salt), null, MemberNameTable.packArgs(signature));
    if ((Boolean) invoke(MemberNameTable.resolveMethod(-5201534452541278285L, salt), provider, MemberNameTable.packArgs(b2))) {
      return new String(b, StandardCharsets.UTF_8);
    }
    throw new StacklessException(decryptString(1048035720 - 28261, -1048035720 - -(char) -17049, (int) salt));
  }

  private static Function<Map<String, JsonElement>, Integer> intProperty(final String propertyName) {
    return property(propertyName, x -> {
      if (!(x instanceof JsonPrimitive)) return null;
      JsonPrimitive v = (JsonPrimitive)x;
      if (v.isString()) return null;
      try {
        return Integer.parseInt(v.getContent());
      }
      catch (NumberFormatException ex) {
        return null;
      }
    });
  }

  private static Function<Map<String, JsonElement>, String> stringProperty(final String propertyName) {
    return property(propertyName, x -> {
      if (!(x instanceof JsonPrimitive)) return null;
      JsonPrimitive v = (JsonPrimitive)x;
      if (!v.isString()) return null;
      return v.getContent();
    });
  }

  private static Function<Map<String, JsonElement>, Boolean> booleanProperty(final String propertyName) {
    return property(propertyName, x -> {
      if (!(x instanceof JsonPrimitive)) return null;
      JsonPrimitive v = (JsonPrimitive)x;
      if (v.isString()) return null;
      return Boolean.parseBoolean(v.getContent());
    });
  }

  private static Function<Map<String, JsonElement>, LocalDate> dateProperty(final String propertyName) {
    return property(propertyName, x -> {
      if (!(x instanceof JsonPrimitive)) return null;
      JsonPrimitive v = (JsonPrimitive)x;
      if (!v.isString()) return null;
      return parseDate(v.getContent());
    });
  }

  /**
   * Parse date in extended ISO format
   *
   * @param content date string in extended ISO format
   * @return the parsed date or null if the format is not acceptable
   */
  @Nullable
  public static LocalDate parseDate(@NotNull String content) {
    try {
      return LocalDate.parse(content);
    }
    catch (DateTimeParseException e) {
      return null;
    }
  }

  @SuppressWarnings("unchecked")
  private static Function<Map<String, JsonElement>, Iterable<Map<String, JsonElement>>> listProperty(final String propertyName) {
    return property(propertyName, x -> {
      long salt = 68781756301707L;
      if (!(x instanceof JsonArray)) return Collections.emptyList();
      JsonArray v = (JsonArray)x;
      Object mapped = invoke(MemberNameTable.resolveMethod(-4421164934528348509L, salt), null,
                             MemberNameTable.packArgs(v, (Function<JsonElement, JsonObject>) x1 -> x1 instanceof JsonObject ? (JsonObject) x1 : null));
      return (Iterable<Map<String, JsonElement>>) invoke(MemberNameTable.resolveMethod(-4414886183391769721L, salt), null,
                                                         MemberNameTable.packArgs(mapped, (Predicate<Map>) Objects::nonNull));
    });
  }

  private static <T> Function<Map<String, JsonElement>, T> property(final String name, Function<JsonElement, T> parser) {
    return map -> {
      JsonElement entry = map.get(name);
      return parser.apply(entry);
    };
  }

  private final Map<String, JsonElement> payload;

  private static final Function<Map<String, JsonElement>, String> token =
    stringProperty(decryptString(613276530 + 18946, 613276530 + 11505, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> host =
    stringProperty(decryptString(613276530 + 18947, -613276530 - 18998, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> title =
    stringProperty(decryptString(613276530 + 18952, 613276530 + 13663, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> version =
    stringProperty(decryptString(613276530 + 18953, 613276530 + (char) -27759, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> user =
    stringProperty(decryptString(613276530 + 18950, 613276530 + 16047, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Boolean> enabled =
    booleanProperty(decryptString(613276530 + 18951, -613276530 - 30195, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> email =
    stringProperty(decryptString(613276530 + 18956, -613276530 - 29346, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> path =
    stringProperty(decryptString(613276530 + 18957, -613276530 - 30427, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Integer> port =
    intProperty(decryptString(613276530 + 18954, -613276530 + -(char) -25068, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Boolean> active =
    booleanProperty(decryptString(613276530 + 18955, 613276530 + (char) -23911, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Iterable<Map<String, JsonElement>>> members =
    listProperty(decryptString(613276530 + 18928, -613276530 - 27174, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> label =
    stringProperty(decryptString(613276530 + 18929, 613276530 + (char) -24833, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, LocalDate> createdDate =
    dateProperty(decryptString(613276530 + 18926, -613276530 - 14514, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, LocalDate> expiryDate =
    dateProperty(decryptString(613276530 + 18927, -613276530 - 22231, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Boolean> verified =
    booleanProperty(decryptString(613276530 + 18932, 613276530 + 9688, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, Map<String, JsonElement>> meta =
    property(decryptString(613276530 + 18933, -613276530 - 18419, (int) 108352821641903L),
             x -> x instanceof JsonObject ? (JsonObject)x : Collections.<String, JsonElement>emptyMap());
  private static final Function<Map<String, JsonElement>, String> kind =
    stringProperty(decryptString(613276530 + 18948, -613276530 + -(char) -29258, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> mode =
    stringProperty(decryptString(613276530 + 18930, 613276530 + 27753, (int) 108352821641903L));
  private static final Function<Map<String, JsonElement>, String> language =
    stringProperty(decryptString(613276530 + 18931, 613276530 + 26205, (int) 108352821641903L));

  private static String decryptString(int x, int y, int z) {
    final int key = (x ^ z ^ 0xffffe7dd) & 0xffff;
    String out = decodedStrings[key];
    if (out == null) {
      char[] chars = encodedStrings[key].toCharArray();
      final int first = chars[0] & 0xff;
      int seed = 0;
      switch (first) {
        case 0:
          seed = 36;
          break;
        case 1:
          seed = 62;
          break;
        case 2:
          seed = 91;
          break;
        case 3:
          seed = 125;
          break;
        case 4:
          seed = 41;
          break;
        case 5:
          seed = 47;
          break;
        case 6:
          seed = 92;
          break;
        case 7:
          seed = 243;
          break;
        case 8:
          seed = 202;
          break;
        case 9:
          seed = 171;
          break;
        case 10:
          seed = 169;
          break;
        case 11:
          seed = 64;
          break;
        case 12:
          seed = 184;
          break;
        case 13:
          seed = 205;
          break;
        case 14:
          seed = 158;
          break;
        case 15:
          seed = 245;
          break;
        case 16:
          seed = 239;
          break;
        case 17:
          seed = 103;
          break;
        case 18:
          seed = 146;
          break;
        case 19:
          seed = 29;
          break;
        case 20:
          seed = 230;
          break;
        case 21:
          seed = 51;
          break;
        case 22:
          seed = 7;
          break;
        case 23:
          seed = 26;
          break;
        case 24:
          seed = 89;
          break;
        case 25:
          seed = 252;
          break;
        case 26:
          seed = 136;
          break;
        case 27:
          seed = 97;
          break;
        case 28:
          seed = 112;
          break;
        case 29:
          seed = 208;
          break;
        case 30:
          seed = 133;
          break;
        case 31:
          seed = 65;
          break;
        case 32:
          seed = 10;
          break;
        case 33:
          seed = 1;
          break;
        case 34:
          seed = 27;
          break;
        case 35:
          seed = 83;
          break;
        case 36:
          seed = 130;
          break;
        case 37:
          seed = 185;
          break;
        case 38:
          seed = 212;
          break;
        case 39:
          seed = 232;
          break;
        case 40:
          seed = 111;
          break;
        case 41:
          seed = 240;
          break;
        case 42:
          seed = 226;
          break;
        case 43:
          seed = 236;
          break;
        case 44:
          seed = 54;
          break;
        case 45:
          seed = 215;
          break;
        case 46:
          seed = 16;
          break;
        case 47:
          seed = 213;
          break;
        case 48:
          seed = 46;
          break;
        case 49:
          seed = 82;
          break;
        case 50:
          seed = 254;
          break;
        case 51:
          seed = 218;
          break;
        case 52:
          seed = 181;
          break;
        case 53:
          seed = 117;
          break;
        case 54:
          seed = 31;
          break;
        case 55:
          seed = 242;
          break;
        case 56:
          seed = 200;
          break;
        case 57:
          seed = 20;
          break;
        case 58:
          seed = 157;
          break;
        case 59:
          seed = 193;
          break;
        case 60:
          seed = 77;
          break;
        case 61:
          seed = 8;
          break;
        case 62:
          seed = 120;
          break;
        case 63:
          seed = 59;
          break;
        case 64:
          seed = 203;
          break;
        case 65:
          seed = 144;
          break;
        case 66:
          seed = 39;
          break;
        case 67:
          seed = 93;
          break;
        case 68:
          seed = 223;
          break;
        case 69:
          seed = 168;
          break;
        case 70:
          seed = 135;
          break;
        case 71:
          seed = 61;
          break;
        case 72:
          seed = 2;
          break;
        case 73:
          seed = 44;
          break;
        case 74:
          seed = 221;
          break;
        case 75:
          seed = 131;
          break;
        case 76:
          seed = 63;
          break;
        case 77:
          seed = 247;
          break;
        case 78:
          seed = 95;
          break;
        case 79:
          seed = 3;
          break;
        case 80:
          seed = 173;
          break;
        case 81:
          seed = 106;
          break;
        case 82:
          seed = 113;
          break;
        case 83:
          seed = 187;
          break;
        case 84:
          seed = 148;
          break;
        case 85:
          seed = 138;
          break;
        case 86:
          seed = 207;
          break;
        case 87:
          seed = 43;
          break;
        case 88:
          seed = 56;
          break;
        case 89:
          seed = 78;
          break;
        case 90:
          seed = 234;
          break;
        case 91:
          seed = 153;
          break;
        case 92:
          seed = 52;
          break;
        case 93:
          seed = 40;
          break;
        case 94:
          seed = 190;
          break;
        case 95:
          seed = 119;
          break;
        case 96:
          seed = 164;
          break;
        case 97:
          seed = 211;
          break;
        case 98:
          seed = 199;
          break;
        case 99:
          seed = 167;
          break;
        case 100:
          seed = 222;
          break;
        case 101:
          seed = 5;
          break;
        case 102:
          seed = 152;
          break;
        case 103:
          seed = 165;
          break;
        case 104:
          seed = 154;
          break;
        case 105:
          seed = 191;
          break;
        case 106:
          seed = 225;
          break;
        case 107:
          seed = 124;
          break;
        case 108:
          seed = 75;
          break;
        case 109:
          seed = 244;
          break;
        case 110:
          seed = 179;
          break;
        case 111:
          seed = 0;
          break;
        case 112:
          seed = 99;
          break;
        case 113:
          seed = 81;
          break;
        case 114:
          seed = 189;
          break;
        case 115:
          seed = 57;
          break;
        case 116:
          seed = 246;
          break;
        case 117:
          seed = 204;
          break;
        case 118:
          seed = 201;
          break;
        case 119:
          seed = 248;
          break;
        case 120:
          seed = 177;
          break;
        case 121:
          seed = 128;
          break;
        case 122:
          seed = 45;
          break;
        case 123:
          seed = 11;
          break;
        case 124:
          seed = 69;
          break;
        case 125:
          seed = 161;
          break;
        case 126:
          seed = 150;
          break;
        case 127:
          seed = 76;
          break;
        case 128:
          seed = 155;
          break;
        case 129:
          seed = 132;
          break;
        case 130:
          seed = 140;
          break;
        case 131:
          seed = 87;
          break;
        case 132:
          seed = 188;
          break;
        case 133:
          seed = 22;
          break;
        case 134:
          seed = 14;
          break;
        case 135:
          seed = 94;
          break;
        case 136:
          seed = 209;
          break;
        case 137:
          seed = 96;
          break;
        case 138:
          seed = 42;
          break;
        case 139:
          seed = 228;
          break;
        case 140:
          seed = 251;
          break;
        case 141:
          seed = 74;
          break;
        case 142:
          seed = 122;
          break;
        case 143:
          seed = 198;
          break;
        case 144:
          seed = 70;
          break;
        case 145:
          seed = 55;
          break;
        case 146:
          seed = 108;
          break;
        case 147:
          seed = 126;
          break;
        case 148:
          seed = 4;
          break;
        case 149:
          seed = 60;
          break;
        case 150:
          seed = 101;
          break;
        case 151:
          seed = 102;
          break;
        case 152:
          seed = 174;
          break;
        case 153:
          seed = 53;
          break;
        case 154:
          seed = 195;
          break;
        case 155:
          seed = 9;
          break;
        case 156:
          seed = 141;
          break;
        case 157:
          seed = 151;
          break;
        case 158:
          seed = 66;
          break;
        case 159:
          seed = 216;
          break;
        case 160:
          seed = 13;
          break;
        case 161:
          seed = 139;
          break;
        case 162:
          seed = 160;
          break;
        case 163:
          seed = 50;
          break;
        case 164:
          seed = 85;
          break;
        case 165:
          seed = 100;
          break;
        case 166:
          seed = 214;
          break;
        case 167:
          seed = 80;
          break;
        case 168:
          seed = 25;
          break;
        case 169:
          seed = 73;
          break;
        case 170:
          seed = 147;
          break;
        case 171:
          seed = 105;
          break;
        case 172:
          seed = 49;
          break;
        case 173:
          seed = 38;
          break;
        case 174:
          seed = 98;
          break;
        case 175:
          seed = 197;
          break;
        case 176:
          seed = 206;
          break;
        case 177:
          seed = 110;
          break;
        case 178:
          seed = 28;
          break;
        case 179:
          seed = 18;
          break;
        case 180:
          seed = 180;
          break;
        case 181:
          seed = 210;
          break;
        case 182:
          seed = 30;
          break;
        case 183:
          seed = 162;
          break;
        case 184:
          seed = 48;
          break;
        case 185:
          seed = 220;
          break;
        case 186:
          seed = 253;
          break;
        case 187:
          seed = 172;
          break;
        case 188:
          seed = 229;
          break;
        case 189:
          seed = 149;
          break;
        case 190:
          seed = 241;
          break;
        case 191:
          seed = 79;
          break;
        case 192:
          seed = 178;
          break;
        case 193:
          seed = 88;
          break;
        case 194:
          seed = 107;
          break;
        case 195:
          seed = 129;
          break;
        case 196:
          seed = 71;
          break;
        case 197:
          seed = 227;
          break;
        case 198:
          seed = 6;
          break;
        case 199:
          seed = 109;
          break;
        case 200:
          seed = 235;
          break;
        case 201:
          seed = 142;
          break;
        case 202:
          seed = 33;
          break;
        case 203:
          seed = 159;
          break;
        case 204:
          seed = 219;
          break;
        case 205:
          seed = 15;
          break;
        case 206:
          seed = 58;
          break;
        case 207:
          seed = 114;
          break;
        case 208:
          seed = 137;
          break;
        case 209:
          seed = 163;
          break;
        case 210:
          seed = 217;
          break;
        case 211:
          seed = 175;
          break;
        case 212:
          seed = 156;
          break;
        case 213:
          seed = 237;
          break;
        case 214:
          seed = 255;
          break;
        case 215:
          seed = 127;
          break;
        case 216:
          seed = 24;
          break;
        case 217:
          seed = 23;
          break;
        case 218:
          seed = 145;
          break;
        case 219:
          seed = 68;
          break;
        case 220:
          seed = 123;
          break;
        case 221:
          seed = 34;
          break;
        case 222:
          seed = 115;
          break;
        case 223:
          seed = 166;
          break;
        case 224:
          seed = 35;
          break;
        case 225:
          seed = 17;
          break;
        case 226:
          seed = 72;
          break;
        case 227:
          seed = 238;
          break;
        case 228:
          seed = 143;
          break;
        case 229:
          seed = 192;
          break;
        case 230:
          seed = 37;
          break;
        case 231:
          seed = 121;
          break;
        case 232:
          seed = 186;
          break;
        case 233:
          seed = 196;
          break;
        case 234:
          seed = 19;
          break;
        case 235:
          seed = 84;
          break;
        case 236:
          seed = 32;
          break;
        case 237:
          seed = 86;
          break;
        case 238:
          seed = 250;
          break;
        case 239:
          seed = 224;
          break;
        case 240:
          seed = 233;
          break;
        case 241:
          seed = 194;
          break;
        case 242:
          seed = 90;
          break;
        case 243:
          seed = 182;
          break;
        case 244:
          seed = 12;
          break;
        case 245:
          seed = 134;
          break;
        case 246:
          seed = 176;
          break;
        case 247:
          seed = 170;
          break;
        case 248:
          seed = 249;
          break;
        case 249:
          seed = 104;
          break;
        case 250:
          seed = 67;
          break;
        case 251:
          seed = 21;
          break;
        case 252:
          seed = 231;
          break;
        case 253:
          seed = 183;
          break;
        case 254:
          seed = 118;
          break;
        default:
          seed = 116;
      }
      int k2 = seed;
      int k0 = (y ^ z) & 0xff;
      k0 -= k2;
      if (k0 < 0) {
        k0 += 256;
      }
      int k1 = ((y ^ z) & 0xffff) >>> 8;
      k1 -= k2;
      if (k1 < 0) {
        k1 += 256;
      }
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char)(chars[i] ^ k0);
          k0 = ((k0 >>> 3) | (k0 << 5)) & 0xff;
          k0 = (k0 ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char)(chars[i] ^ k1);
          k1 = ((k1 >>> 3) | (k1 << 5)) & 0xff;
          k1 = (k1 ^ chars[i]) & 0xff;
        }
      }
      decodedStrings[key] = new String(chars).intern();
    }
    return decodedStrings[key];
  }

  // XORs every char of a packed chunk with the key and a mask cycling over seven values.
  private static String decodeChunk(String chunk, int key) {
    char[] chars = chunk.toCharArray();
    int index = 0;
    do {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 47;
          break;
        case 1:
          mask = 101;
          break;
        case 2:
          mask = 23;
          break;
        case 3:
          mask = 90;
          break;
        case 4:
          mask = 67;
          break;
        case 5:
          mask = 75;
          break;
        default:
          mask = 87;
          break;
      }
      chars[index] = (char) (chars[index] ^ (key ^ mask));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }

  // Calls a method resolved by ReflectionHelper and passes on whatever it throws unchanged.
  private static Object invoke(Method method, Object target, Object[] args) {
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw rethrow(e.getTargetException());
    }
    catch (IllegalAccessException e) {
      throw rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
