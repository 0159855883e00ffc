package com.jetbrains.codeWithMe.certificates;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

public class CertificateChainValidator {

  public static final String marker;
  private final boolean enabled;

  private static Exception identity(Exception e) {
    return e;
  }

  // Concatenates the given byte arrays and appends a fixed encoded suffix.
  private static byte[] concatBytes(Collection<byte[]> c) {
    try {
      var outputStream = new ByteArrayOutputStream();
      for (byte[] b : c) {
        outputStream.write(b);
      }
      outputStream.write(decryptString(-1923059040 + -(char) -9899, 1923059040 + (char) -29312, (int) 109983599422335L).getBytes(StandardCharsets.UTF_8));
      return outputStream.toByteArray();
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
  private static final String[] encryptedStrings, decryptedStrings;

  // Decodes an obfuscated string constant by index and caches the result.
  private static String decryptString(int a, int b, int k) {
    String[] a2 = encryptedStrings;
    int o = (a ^ k ^ 0x7225) & 0xFFFF;
    if (decryptedStrings[o] == null) {
      char[] c = a2[o].toCharArray();
      int k2 = switch (c[0] & 0xFF) {
        case 0 -> 243;
        case 1 -> 118;
        case 2 -> 102;
        case 3 -> 93;
        case 4 -> 111;
        case 5 -> 58;
        case 6 -> 164;
        case 7 -> 250;
        case 8 -> 44;
        case 9 -> 252;
        case 10 -> 181;
        case 11 -> 238;
        case 12 -> 115;
        case 13 -> 84;
        case 14 -> 162;
        case 15 -> 92;
        case 16 -> 131;
        case 17 -> 170;
        case 18 -> 45;
        case 19 -> 144;
        case 20 -> 87;
        case 21 -> 53;
        case 22 -> 32;
        case 23 -> 80;
        case 24 -> 35;
        case 25 -> 52;
        case 26 -> 230;
        case 27 -> 191;
        case 28 -> 210;
        case 29 -> 41;
        case 30 -> 29;
        case 31 -> 7;
        case 32 -> 133;
        case 33 -> 192;
        case 34 -> 149;
        case 35 -> 113;
        case 36 -> 90;
        case 37 -> 142;
        case 38 -> 107;
        case 39 -> 229;
        case 40 -> 94;
        case 41 -> 8;
        case 42 -> 139;
        case 43 -> 91;
        case 44 -> 4;
        case 45 -> 46;
        case 46 -> 242;
        case 47 -> 75;
        case 48 -> 153;
        case 49 -> 49;
        case 50 -> 38;
        case 51 -> 251;
        case 52 -> 106;
        case 53 -> 72;
        case 54 -> 96;
        case 55 -> 216;
        case 56 -> 114;
        case 57 -> 101;
        case 58 -> 152;
        case 59 -> 203;
        case 60 -> 42;
        case 61 -> 176;
        case 62 -> 51;
        case 63 -> 105;
        case 64 -> 110;
        case 65 -> 16;
        case 66 -> 83;
        case 67 -> 223;
        case 68 -> 59;
        case 69 -> 130;
        case 70 -> 221;
        case 71 -> 134;
        case 72 -> 120;
        case 73 -> 21;
        case 74 -> 231;
        case 75 -> 79;
        case 76 -> 182;
        case 77 -> 199;
        case 78 -> 98;
        case 79 -> 60;
        case 80 -> 177;
        case 81 -> 234;
        case 82 -> 156;
        case 83 -> 71;
        case 84 -> 245;
        case 85 -> 180;
        case 86 -> 17;
        case 87 -> 23;
        case 88 -> 127;
        case 89 -> 190;
        case 90 -> 89;
        case 91 -> 255;
        case 92 -> 226;
        case 93 -> 233;
        case 94 -> 61;
        case 95 -> 95;
        case 96 -> 237;
        case 97 -> 128;
        case 98 -> 201;
        case 99 -> 47;
        case 100 -> 140;
        case 101 -> 33;
        case 102 -> 20;
        case 103 -> 207;
        case 104 -> 158;
        case 105 -> 103;
        case 106 -> 247;
        case 107 -> 194;
        case 108 -> 160;
        case 109 -> 119;
        case 110 -> 24;
        case 111 -> 57;
        case 112 -> 168;
        case 113 -> 63;
        case 114 -> 27;
        case 115 -> 22;
        case 116 -> 151;
        case 117 -> 31;
        case 118 -> 236;
        case 119 -> 211;
        case 120 -> 200;
        case 121 -> 220;
        case 122 -> 69;
        case 123 -> 66;
        case 124 -> 189;
        case 125 -> 81;
        case 126 -> 19;
        case 127 -> 99;
        case 128 -> 159;
        case 129 -> 240;
        case 130 -> 39;
        case 131 -> 175;
        case 132 -> 169;
        case 133 -> 137;
        case 134 -> 86;
        case 135 -> 40;
        case 136 -> 143;
        case 137 -> 15;
        case 138 -> 54;
        case 139 -> 112;
        case 140 -> 148;
        case 141 -> 249;
        case 142 -> 204;
        case 143 -> 124;
        case 144 -> 108;
        case 145 -> 222;
        case 146 -> 68;
        case 147 -> 56;
        case 148 -> 13;
        case 149 -> 217;
        case 150 -> 166;
        case 151 -> 171;
        case 152 -> 141;
        case 153 -> 116;
        case 154 -> 48;
        case 155 -> 10;
        case 156 -> 205;
        case 157 -> 132;
        case 158 -> 85;
        case 159 -> 76;
        case 160 -> 14;
        case 161 -> 155;
        case 162 -> 253;
        case 163 -> 136;
        case 164 -> 218;
        case 165 -> 179;
        case 166 -> 88;
        case 167 -> 213;
        case 168 -> 26;
        case 169 -> 197;
        case 170 -> 228;
        case 171 -> 100;
        case 172 -> 9;
        case 173 -> 146;
        case 174 -> 117;
        case 175 -> 1;
        case 176 -> 6;
        case 177 -> 125;
        case 178 -> 178;
        case 179 -> 163;
        case 180 -> 219;
        case 181 -> 25;
        case 182 -> 67;
        case 183 -> 18;
        case 184 -> 235;
        case 185 -> 0;
        case 186 -> 188;
        case 187 -> 2;
        case 188 -> 186;
        case 189 -> 157;
        case 190 -> 254;
        case 191 -> 241;
        case 192 -> 248;
        case 193 -> 55;
        case 194 -> 109;
        case 195 -> 195;
        case 196 -> 36;
        case 197 -> 65;
        case 198 -> 161;
        case 199 -> 227;
        case 200 -> 185;
        case 201 -> 173;
        case 202 -> 209;
        case 203 -> 11;
        case 204 -> 70;
        case 205 -> 43;
        case 206 -> 123;
        case 207 -> 5;
        case 208 -> 30;
        case 209 -> 196;
        case 210 -> 3;
        case 211 -> 208;
        case 212 -> 174;
        case 213 -> 225;
        case 214 -> 145;
        case 215 -> 78;
        case 216 -> 206;
        case 217 -> 244;
        case 218 -> 34;
        case 219 -> 183;
        case 220 -> 165;
        case 221 -> 172;
        case 222 -> 198;
        case 223 -> 28;
        case 224 -> 184;
        case 225 -> 62;
        case 226 -> 193;
        case 227 -> 202;
        case 228 -> 82;
        case 229 -> 214;
        case 230 -> 37;
        case 231 -> 77;
        case 232 -> 246;
        case 233 -> 239;
        case 234 -> 167;
        case 235 -> 126;
        case 236 -> 147;
        case 237 -> 232;
        case 238 -> 121;
        case 239 -> 212;
        case 240 -> 154;
        case 241 -> 215;
        case 242 -> 97;
        case 243 -> 64;
        case 244 -> 224;
        case 245 -> 135;
        case 246 -> 74;
        case 247 -> 12;
        case 248 -> 73;
        case 249 -> 150;
        case 250 -> 187;
        case 251 -> 50;
        case 252 -> 104;
        case 253 -> 122;
        case 254 -> 138;
        default -> 129;
      };
      int v = b ^ k;
      int k3 = (v & 0xFF) - k2;
      if (k3 < 0) k3 += 256;
      int k4 = ((v & 0xFFFF) >>> 8) - k2;
      if (k4 < 0) k4 += 256;
      for (int i = 0; i < c.length; i++) {
        int j;
        c[i] ^= ((j = i & 1) == 0) ? k3 : k4;
        if (j == 0) {
          k3 = ((k3 >>> 3) | (k3 << 5)) & 0xFF;
          k3 ^= c[i];
          k3 &= 0xFF;
        } else {
          k4 = ((k4 >>> 3) | (k4 << 5)) & 0xFF;
          k4 ^= c[i];
          k4 &= 0xFF;
        }
      }
      decryptedStrings[o] = new String(c).intern();
    }
    return decryptedStrings[o];
  }

}
