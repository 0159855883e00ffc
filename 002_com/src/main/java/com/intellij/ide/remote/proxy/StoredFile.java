package com.intellij.ide.remote.proxy;

import com.intellij.ide.remote.AssetException;
import com.intellij.ide.remote.ClientId2;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.io.FileUtil;
import com.intellij.openapi.util.text.Strings;
import com.intellij.session.clock.Clock;
import com.intellij.util.EnvironmentUtil;
import com.jetbrains.codeWithMe.model.MemberNameTable;
import com.jetbrains.ls.responses.EncodedAsset;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.StringTokenizer;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoredFile implements PluginHandler {
	private static final Logger LOGGER;

	private final @NotNull ClientId2 clientId;
	private final Date createdDate;
	private final Date modifiedDate;
	private final String description;
	private final String path;
	private final String name;

	private static final String[] e1ToStrings;
	private static final String[] e1ToLong;

	static {
		// fills the encoded string table from the packed blobs
		long key = 72521945297294L;
		String[] strings = new String[20];
		int stringIndex = 0;
		String blob = "";
		int blobLength = "".length();
		char chunkLength = '\u0004';
		int position = -1;
		// the packed tables are emptied in this code base: their entries stay empty strings
		if (blobLength == 0) { java.util.Arrays.fill(strings, ""); e1ToStrings = strings; e1ToLong = new String[20];
			LOGGER = Logger.getInstance(StoredFile.decodeString(1422502710 + 8252, 1422502710 + 10926, (int) key)); } else
		nextChunk:
		while (true) {
			int seed = 67;
			position++;
			String chunk = blob.substring(position, position + chunkLength);
			int stage = -1;
			while (true) {
				int currentStage = stage;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				int mask = seed;
				boolean checkEnd = charCount > 1;
				while (true) {
					if (checkEnd) {
						if (charCount <= index) {
							String decoded = new String(chars).intern();
							switch (currentStage) {
								case 0:
									strings[stringIndex++] = decoded;
									if ((position += chunkLength) < blobLength) {
										chunkLength = blob.charAt(position);
										break;
									}
									e1ToStrings = strings;
									e1ToLong = new String[20];
									LOGGER = Logger.getInstance(StoredFile.decodeString(1422502710 + 8252, 1422502710 + 10926, (int) key));
									break nextChunk;
								default:
									strings[stringIndex++] = decoded;
									if ((position += chunkLength) < blobLength) {
										chunkLength = blob.charAt(position);
										continue nextChunk;
									}
									blob = "";
									blobLength = "".length();
									chunkLength = '\u0016';
									position = -1;
									break;
							}
							seed = 7;
							position++;
							chunk = blob.substring(position, position + chunkLength);
							stage = 0;
							break;
						}
						checkEnd = false;
						continue;
					}
					int xorMask = mask;
					int charIndex = index;
					while (true) {
						char current = chars[charIndex];
						int salt;
						switch (index % 7) {
							case 0:
								salt = 27;
								break;
							case 1:
								salt = 125;
								break;
							case 2:
								salt = 125;
								break;
							case 3:
								salt = 12;
								break;
							case 4:
								salt = 78;
								break;
							case 5:
								salt = 3;
								break;
							default:
								salt = 62;
								break;
						}
						chars[charIndex] = (char) (current ^ (xorMask ^ salt));
						index++;
						if (mask != 0) {
							checkEnd = true;
							break;
						}
						xorMask = mask;
						charIndex = mask;
					}
				}
			}
		}
	}

	public StoredFile(@NotNull ClientId2 clientId, Date createdDate, Date modifiedDate, @Nullable String description,
			@NonNls String path, @NonNls String name, long key) {
		super();
		this.clientId = clientId;
		this.path = path;
		this.name = name;
		this.createdDate = createdDate;
		this.modifiedDate = modifiedDate;
		this.description = description;
	}

	@Override
	public boolean exists2(long key) {
		try {
			return new File(
					(String) MemberNameTable.resolveField(-4035370117851887812L, key).get(this)).exists();
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	@Override
	public boolean delete(int keyHigh, short keyMid, char keyLow) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			String path = (String) MemberNameTable.resolveField(-3827407165636261343L, key)
					.get(this);
			File file = new File(path);
			return FileUtil.delete(file);
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	@Override
	public void save(long key, Clock entry) throws FailureInfo {
		try {
			long getterKey = key ^ 0x7a2fc8ffc670L;
			long writeKey = key ^ 0x4964016eba04L;
			long serializeKey = key ^ 0x71e9e6ad7f69L;
			int serializeHigh = (int) (serializeKey >>> 32);
			int serializeMid = (int) (serializeKey << 32 >>> 48);
			int serializeLow = (int) (serializeKey << 48 >>> 48);
			long componentKey = key ^ 0x7a574cc1985aL;
			String[] flags = Cache.controlFlags();
			try {
				try (OutputStream os = new BufferedOutputStream(
						new FileOutputStream((String) MemberNameTable
								.resolveField(-7179544496079430498L, key).get(this)))) {
					boolean matches;
					buildChecked: {
						os.write(255);
						os.write(255);
						matches = entry instanceof BuildRecord;
						if (flags != null) {
							break buildChecked;
						}
						if (matches) {
							BuildRecord buildRecord = (BuildRecord) entry;
							Object[] valueArgs = MemberNameTable.packArgs(getterKey);
							Method valueGetter = MemberNameTable.resolveMethod(-7119850916813237750L, key);
							String value;
							try {
								value = (String) valueGetter.invoke(buildRecord, valueArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] writeArgs = MemberNameTable.packArgs(os, writeKey,
									StoredFile.decodeString(-716035410 - 17612, -716035410 - 17807, (int) key) + value);
							Method writer = MemberNameTable.resolveMethod(-7179368448120191749L, key);
							try {
								writer.invoke(null, writeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							if (flags == null) {
								return;
							}
						}
						matches = entry instanceof LicensedAsset;
					}
					assetChecked: {
						if (key <= 0L || flags != null) {
							break assetChecked;
						}
						if (matches) {
							Object[] prefixArgs = MemberNameTable.packArgs(os, writeKey,
									StoredFile.decodeString(-716035410 - 17611, -716035410 - 31975, (int) key));
							Method prefixWriter = MemberNameTable.resolveMethod(-7179368448120191749L, key);
							try {
								prefixWriter.invoke(null, prefixArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] encoderArgs = MemberNameTable.noArgs();
							Method encoderGetter = MemberNameTable.resolveMethod(-7182064356418795216L, key);
							Object encoder;
							try {
								encoder = encoderGetter.invoke(null, encoderArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] serializeArgs = MemberNameTable.packArgs(serializeHigh, (short) serializeMid,
									(LicensedAsset) entry, (char) serializeLow);
							Method serializer = MemberNameTable.resolveMethod(-7179398229965233902L, key);
							byte[] bytes;
							try {
								bytes = (byte[]) serializer.invoke(null, serializeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] encodeArgs = MemberNameTable.packArgs(bytes);
							Method encode = MemberNameTable.resolveMethod(-7179469470722770081L, key);
							Object encoded;
							try {
								encoded = encode.invoke(encoder, encodeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] writeArgs = MemberNameTable.packArgs(os, writeKey, encoded);
							Method writer = MemberNameTable.resolveMethod(-7179368448120191749L, key);
							try {
								writer.invoke(null, writeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							if (flags == null) {
								return;
							}
						}
						matches = entry instanceof Component2;
					}
					try {
						if (matches) {
							Object[] prefixArgs = MemberNameTable.packArgs(os, writeKey,
									StoredFile.decodeString(-716035410 - 17614, 716035410 + 26738, (int) key));
							Method prefixWriter = MemberNameTable.resolveMethod(-7179368448120191749L, key);
							try {
								prefixWriter.invoke(null, prefixArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] valueArgs = MemberNameTable.packArgs(componentKey);
							Method valueGetter = MemberNameTable.resolveMethod(-7042792330388157547L, key);
							Object value;
							try {
								value = valueGetter.invoke(entry, valueArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] writeArgs = MemberNameTable.packArgs(os, writeKey, value);
							Method writer = MemberNameTable.resolveMethod(-7179368448120191749L, key);
							try {
								writer.invoke(null, writeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
						}
					} catch (Throwable error) {
						throw StoredFile.unwrap(error);
					}
				}
			} catch (Throwable error) {
				Logger logger = (Logger) MemberNameTable.resolveField(-7180034428546791225L, key).get(null);
				String message = error.getMessage();
				logger.info(StoredFile.decodeString(-716035410 - 17613, -716035410 - 29322, (int) key) + message);
				throw new SaveException(this, error);
			}
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private static byte[] serialize(final int keyHigh, final short keyMid, final LicensedAsset licensedFile,
			final char keyLow) throws IOException {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long firstKey = key ^ 0x4ef3f8ce2fdeL;
			long secondKey = key ^ 0x6a4118506f12L;
			long thirdKey = key ^ 0x41b6d445fd65L;
			String[] strs = Cache.controlFlags();
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try (DataOutputStream outputStream = new DataOutputStream(baos)) {
				Object[] firstArgs = MemberNameTable.packArgs(firstKey);
				Method firstGetter = MemberNameTable.resolveMethod(-2195609835351811935L, key);
				String first;
				try {
					first = (String) firstGetter.invoke(licensedFile, firstArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				outputStream.writeUTF(first);
				Object[] secondArgs = MemberNameTable.packArgs(secondKey);
				Method secondGetter = MemberNameTable.resolveMethod(-2195558304796664356L, key);
				String second;
				try {
					second = (String) secondGetter.invoke(licensedFile, secondArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				String secondValue;
				try {
					secondValue = second;
					if (strs == null) {
						secondValue = secondValue != null ? second : "";
					}
				} catch (Throwable error) {
					throw StoredFile.unwrap(error);
				}
				outputStream.writeUTF(secondValue);
				Object[] thirdArgs = MemberNameTable.packArgs(thirdKey);
				Method thirdGetter = MemberNameTable.resolveMethod(-2127936521035603685L, key);
				Object third;
				try {
					third = thirdGetter.invoke(licensedFile, thirdArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				Object[] textArgs = MemberNameTable.noArgs();
				Method textGetter = MemberNameTable.resolveMethod(-2074707669024496215L, key);
				String thirdText;
				try {
					thirdText = (String) textGetter.invoke(third, textArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				String thirdValue;
				try {
					thirdValue = thirdText;
					if (strs == null) {
						thirdValue = thirdValue != null ? thirdText : "";
					}
				} catch (Throwable error) {
					throw StoredFile.unwrap(error);
				}
				outputStream.writeUTF(thirdValue);
			}
			return baos.toByteArray();
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private @Nullable Clock parseEntry(int keyHigh, final String text, short keyMid, char keyLow) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long assetKey = key ^ 0x214d5bdbf4e6L;
			int assetHigh = (int) (assetKey >>> 32);
			int assetMid = (int) (assetKey << 32 >>> 48);
			int assetLow = (int) (assetKey << 48 >>> 48);
			long nodeKey = key ^ 0x79e7f6f61e6fL;
			String[] strs = Cache.controlFlags();
			boolean startsWith;
			checked: {
				notAsset: {
					startsWith = text.startsWith(StoredFile.decodeString(-697685610 - -(char) -22710,
							-697685610 - -32463, (int) key));
					if (strs != null) {
						break checked;
					}
					if (!startsWith) {
						break notAsset;
					}
					Object[] assetArgs = MemberNameTable.packArgs(
							text.substring(StoredFile.decodeString(-697685610 - -(char) -22710,
									-697685610 - -32463, (int) key).length()),
							assetHigh, MemberNameTable.resolveField(-6243480510998614790L, key).get(this),
							(short) assetMid, (char) assetLow,
							MemberNameTable.resolveField(-6243401556830647492L, key).get(this));
					Method assetParser = MemberNameTable.resolveMethod(-6243940152914935300L, key);
					try {
						return (LicensedAsset) assetParser.invoke(this, assetArgs);
					} catch (InvocationTargetException ite) {
						throw ite.getTargetException();
					}
				}
				startsWith = text.startsWith(StoredFile.decodeString(-697685610 - -(char) -22709,
						697685610 - (char) -32507, (int) key));
			}
			if (startsWith) {
				Object[] nodeArgs = MemberNameTable.packArgs(
						text.substring(StoredFile.decodeString(-697685610 - -(char) -22709,
								697685610 - (char) -32507, (int) key).length()),
						nodeKey,
						MemberNameTable.resolveField(-6243480510998614790L, key).get(this),
						MemberNameTable.resolveField(-6243401556830647492L, key).get(this));
				Method nodeParser = MemberNameTable.resolveMethod(-6243829388406319123L, key);
				try {
					return (EncodedValueReader) nodeParser.invoke(this, nodeArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private static void writeString(final OutputStream outputStream, long key, final String text) throws IOException {
		String[] strs = Cache.controlFlags();
		int i = 0;
		while (i < text.length()) {
			char current = text.charAt(i);
			byte low = (byte) (current & 0xFF);
			byte high = (byte) (current >> 8 & 0xFF);
			outputStream.write(low);
			outputStream.write(high);
			++i;
			if (strs != null)
				break;
		}
	}

	@Override
	public @Nullable Clock getEntry(long key) {
		try {
			long readKey = key ^ 0x501ce9d1baeL;
			long parseKey = key ^ 0x70a37008a8bcL;
			int parseHigh = (int) (parseKey >>> 32);
			int parseMid = (int) (parseKey << 32 >>> 48);
			int parseLow = (int) (parseKey << 48 >>> 48);
			try {
				Object[] readArgs = MemberNameTable.packArgs(readKey);
				Method reader = MemberNameTable.resolveMethod(135550664745198119L, key);
				Object content;
				try {
					content = reader.invoke(this, readArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				Object[] parseArgs = MemberNameTable.packArgs(parseHigh, content, (short) parseMid, (char) parseLow);
				Method parser = MemberNameTable.resolveMethod(136799830874640545L, key);
				try {
					return (Clock) parser.invoke(this, parseArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
			} catch (FileNotFoundException e) {
				// a missing file means there is no entry
			} catch (Throwable t) {
				((Logger) MemberNameTable.resolveField(135526464536139133L, key).get(null)).info(t.getMessage());
			}
			return null;
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	@Override
	public @Nullable BuildRecord findHome(long key) {
		try {
			long readKey = key ^ 0x13c43882af33L;
			long parseKey = key ^ 0x3e97c5691672L;
			long normalizeKey = key ^ 0x36e72330c4e4L;
			long fallbackParseKey = key ^ 0x27ed9451c68L;
			String[] strs = Cache.controlFlags();
			try {
				Object[] readArgs = MemberNameTable.packArgs(readKey);
				Method reader = MemberNameTable.resolveMethod(-5369271136013314374L, key);
				Object content;
				try {
					content = reader.invoke(this, readArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				Object[] parseArgs = MemberNameTable.packArgs(content, parseKey);
				Method parser = MemberNameTable.resolveMethod(-5369055915182460169L, key);
				try {
					return (BuildRecord) parser.invoke(null, parseArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
			} catch (IOException e) {
				Object[] normalizeArgs = MemberNameTable.packArgs(normalizeKey,
						MemberNameTable.resolveField(-5369099249626059729L, key).get(this));
				Method normalizer = MemberNameTable.resolveMethod(-5368904027866594437L, key);
				String value;
				try {
					value = (String) normalizer.invoke(null, normalizeArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				Object result;
				parsed: {
					normalized: {
						resolved: {
							result = value;
							if (strs != null) {
								break normalized;
							}
							if (result != null) {
								break resolved;
							}
							Object[] environmentArgs = MemberNameTable.packArgs(normalizeKey,
									EnvironmentUtil.getValue(StoredFile.decodeString(1350414210 + 7489,
											-1350414210 - -9033, (int) key)));
							Method environmentNormalizer = MemberNameTable.resolveMethod(-5368904027866594437L, key);
							try {
								value = (String) environmentNormalizer.invoke(null, environmentArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							result = value;
							if (key <= 0L) {
								break parsed;
							}
							if (strs != null) {
								break normalized;
							}
							if (result != null) {
								break resolved;
							}
							Object[] propertyArgs = MemberNameTable.packArgs(StoredFile.decodeString(1350414210 + 7488,
									1350414210 - 2850, (int) key), null);
							Method propertyGetter = MemberNameTable.resolveMethod(-5210590271547490586L, key);
							Object property;
							try {
								property = propertyGetter.invoke(null, propertyArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
							Object[] propertyNormalizeArgs = MemberNameTable.packArgs(normalizeKey, property);
							Method propertyNormalizer = MemberNameTable.resolveMethod(-5368904027866594437L, key);
							try {
								value = (String) propertyNormalizer.invoke(null, propertyNormalizeArgs);
							} catch (InvocationTargetException ite) {
								throw ite.getTargetException();
							}
						}
						result = value;
					}
					Object[] lineArgs = MemberNameTable.packArgs(result, fallbackParseKey);
					Method lineParser = MemberNameTable.resolveMethod(-5368941467653252751L, key);
					try {
						result = lineParser.invoke(null, lineArgs);
					} catch (InvocationTargetException ite) {
						throw ite.getTargetException();
					}
				}
				return (BuildRecord) result;
			} catch (Throwable t) {
				return null;
			}
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private static String normalize(final long key, String string) {
		try {
			String[] strs = Cache.controlFlags();
			String current;
			String[] checkFlags;
			checked: {
				lowered: {
					current = string;
					checkFlags = strs;
					if (key <= 0L) {
						break checked;
					}
					if (checkFlags != null) {
						break lowered;
					}
					if (current == null) {
						return null;
					}
					string = Strings.toLowerCase(string.strip());
					current = string;
				}
				checkFlags = strs;
			}
			prefixed: {
				if (checkFlags != null) {
					return current;
				}
				if (current.startsWith(StoredFile.decodeString(1934462130 - (char) -31607, -1934462130 - -19766, (int) key))) {
					break prefixed;
				}
				current = string;
				if (strs != null) {
					return current;
				}
				if (!current.startsWith(StoredFile.decodeString(1934462130 - (char) -31606, 1934462130 - (char) -29861, (int) key))) {
					return null;
				}
			}
			current = string;
			return current;
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private static @Nullable BuildRecord parseLine(final String line, long key) {
		try {
			long recordKey = key ^ 0x3ce91c2c0a1aL;
			String[] strs = Cache.controlFlags();
			StringTokenizer stringTokenizer = new StringTokenizer(line,
					StoredFile.decodeString(-1793824020 - -28625, 1793824020 - 8394, (int) key));
			String[] checkFlags = strs;
			StringTokenizer source;
			ready: {
				hasToken: {
					source = stringTokenizer;
					if (checkFlags != null) {
						break ready;
					}
					Object[] hasNextArgs = MemberNameTable.noArgs();
					Method hasNextSelector = MemberNameTable.resolveMethod(-6698300734707886010L, key);
					boolean hasNext;
					try {
						hasNext = (Boolean) hasNextSelector.invoke(source, hasNextArgs);
					} catch (InvocationTargetException ite) {
						throw ite.getTargetException();
					}
					if (hasNext) {
						break hasToken;
					}
					return null;
				}
				source = stringTokenizer;
			}
			Object[] nextArgs = MemberNameTable.noArgs();
			Method nextSelector = MemberNameTable.resolveMethod(-6698359270946092491L, key);
			String nextToken;
			try {
				nextToken = (String) nextSelector.invoke(source, nextArgs);
			} catch (InvocationTargetException ite) {
				throw ite.getTargetException();
			}
			String text = nextToken;
			if (key >= 0L && checkFlags == null) {
				if (text == null) {
					return null;
				}
				text = nextToken;
			}
			int start;
			measured: {
				String prefix;
				prefixed: {
					start = -1793824020 - -28624;
					if (key <= 0L) {
						break measured;
					}
					prefix = StoredFile.decodeString(start, 1793824020 - 24795, (int) key);
					if (checkFlags != null) {
						break prefixed;
					}
					if (!text.startsWith(prefix)) {
						return null;
					}
					text = nextToken;
					prefix = StoredFile.decodeString(-1793824020 - -28624, 1793824020 - 24795, (int) key);
				}
				start = prefix.length();
			}
			Object[] recordArgs = MemberNameTable.packArgs(text.substring(start), recordKey);
			Method recordParser = MemberNameTable.resolveMethod(-6696977193009885437L, key);
			try {
				return (BuildRecord) recordParser.invoke(null, recordArgs);
			} catch (InvocationTargetException ite) {
				throw ite.getTargetException();
			}
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private String readString(long key) throws IOException {
		try {
			String[] strs = Cache.controlFlags();
			try (InputStream is = new BufferedInputStream(
					new FileInputStream((String) MemberNameTable
							.resolveField(1894432002376319034L, key).get(this)))) {
				is.read();
				is.read();
				StringBuilder stringBuilder = new StringBuilder();
				while (true) {
					int low = is.read();
					finished: {
						if (low != -1) {
							int high = is.read();
							String[] checkFlags;
							checked: {
								appended: {
									checkFlags = strs;
									if (key <= 0L) {
										break checked;
									}
									if (checkFlags != null) {
										break appended;
									}
									if (high == -1) {
										break finished;
									}
									stringBuilder.append((char) ((high << 8) + low));
								}
								checkFlags = strs;
							}
							if (checkFlags == null) {
								continue;
							}
						}
					}
					return stringBuilder.toString();
				}
			}
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private EncodedValueReader createNode(final String text, final long key, final Date date, final Date date1) {
		try {
			long idKey = key ^ 0xe38b5a18250L;
			int idHigh = (int) (idKey >>> 32);
			int idMid = (int) (idKey << 32 >>> 48);
			int idLow = (int) (idKey << 48 >>> 48);
			long nodeKey = key ^ 0x6b36a4d024f7L;
			int nodeHigh = (int) (nodeKey >>> 32);
			int nodeMid = (int) (nodeKey << 32 >>> 48);
			int nodeLow = (int) (nodeKey << 48 >>> 48);
			long detailKey = key ^ 0x364a636aac3eL;
			String[] strs = Cache.controlFlags();
			try {
				Object client = MemberNameTable.resolveField(-5246074620223346963L, key).get(this);
				Object[] idArgs = MemberNameTable.packArgs(idHigh, (short) idMid, (char) idLow);
				Method idGetter = MemberNameTable.resolveMethod(-5333210763831059820L, key);
				String clientValue;
				try {
					clientValue = (String) idGetter.invoke(client, idArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				return new EncodedValueReader(nodeHigh, text, clientValue, date, (short) nodeMid, (char) nodeLow, date1);
			} catch (AssetException e) {
				Object[] detailArgs = MemberNameTable.packArgs(detailKey);
				Method detailGetter = MemberNameTable.resolveMethod(-5393916835562685680L, key);
				String detail;
				try {
					detail = (String) detailGetter.invoke(e, detailArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				StringBuilder sb = new StringBuilder(e.getMessage());
				Object target;
				logged: {
					withDetail: {
						if (strs != null) {
							return null;
						}
						target = detail;
						if (key < 0L) {
							break logged;
						}
						if (target == null) {
							break withDetail;
						}
						sb.append(StoredFile.decodeString(547086180 + (char) -4317, -547086180 + -(char) -19289, (int) key))
								.append(detail);
					}
					target = MemberNameTable.resolveField(-5246001021759921234L, key).get(null);
				}
				((Logger) target).info(sb.toString());
				return null;
			}
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private LicensedAsset deserialize(final String s, final int keyHigh, final Date date, final short keyMid,
			final char keyLow, final Date date1) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long assetKey = key ^ 0x7baaae01cd3L;
			long detailKey = key ^ 0x6ee0ce4746b7L;
			String[] strs = Cache.controlFlags();
			try {
				Object[] decoderArgs = MemberNameTable.noArgs();
				Method decoderGetter = MemberNameTable.resolveMethod(6632501155286432125L, key);
				Object decoder;
				try {
					decoder = decoderGetter.invoke(null, decoderArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				Object[] decodeArgs = MemberNameTable.packArgs(s);
				Method decode = MemberNameTable.resolveMethod(6754143085255170997L, key);
				byte[] decoded;
				try {
					decoded = (byte[]) decode.invoke(decoder, decodeArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				LicensedAsset asset;
				try (DataInputStream dis = new DataInputStream(new ByteArrayInputStream(decoded))) {
					String first = dis.readUTF();
					String second = dis.readUTF();
					String third = dis.readUTF();
					Object[] createArgs = MemberNameTable.packArgs(second, assetKey, first,
							MemberNameTable.resolveField(6754108920040049764L, key).get(this),
							date, date1, new EncodedAsset(third));
					Method creator = MemberNameTable.resolveMethod(6650571265470466810L, key);
					try {
						asset = (LicensedAsset) creator.invoke(null, createArgs);
					} catch (InvocationTargetException ite) {
						throw ite.getTargetException();
					}
				}
				return asset;
			} catch (AssetException e) {
				Object[] detailArgs = MemberNameTable.packArgs(detailKey);
				Method detailGetter = MemberNameTable.resolveMethod(6894357498445468057L, key);
				String detail;
				try {
					detail = (String) detailGetter.invoke(e, detailArgs);
				} catch (InvocationTargetException ite) {
					throw ite.getTargetException();
				}
				StringBuilder sb = new StringBuilder(e.getMessage());
				Object target;
				logged: {
					withDetail: {
						if (strs != null) {
							return null;
						}
						target = detail;
						if (keyMid > 0) {
							break logged;
						}
						if (target == null) {
							break withDetail;
						}
						sb.append(StoredFile.decodeString(-1917816240 - -(char) -20033, -1917816240 - -(char) -8918, (int) key))
								.append(detail);
					}
					target = MemberNameTable.resolveField(6754042058845194535L, key).get(null);
				}
				((Logger) target).info(sb.toString());
			} catch (Throwable t) {
				((Logger) MemberNameTable.resolveField(6754042058845194535L, key).get(null))
						.info(StoredFile.decodeString(-1917816240 - -(char) -20036, 1917816240 - (char) -3076, (int) key));
			}
			return null;
		} catch (Throwable thrown) {
			throw StoredFile.rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

	private static Throwable unwrap(Throwable t) {
		return t;
	}

	// decodes an entry of the encoded string table once and caches it
	private static String decodeString(final int id, final int seed, final int key) {

        final int index = (id ^ key ^ 31475) & 65535;

        if (e1ToLong[index] == null) {

            final char[] charArray = StoredFile.e1ToStrings[index].toCharArray();

            final int limit = StoredFile.getLimit(charArray.length == 0 ? 0 : charArray[0] & 255);

            final int lowSeed = (seed ^ key) & 255;

            final int lowStart = lowSeed - limit;
            int lowMask = lowStart >= 0 ? lowStart : lowStart + 256;

            final int highSeed = ((seed ^ key) & 65535) >>> 8;
            final int highStart = highSeed - limit;
            int highMask = highStart >= 0 ? highStart : highStart + 256;

            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] ^= lowMask;
                    final int next = ((lowMask >>> 3 | lowMask << 5) ^ charArray[i]) & 255;
                    lowMask = next;
                } else {
                    charArray[i] ^= highMask;
                    final int next = ((highMask >>> 3 | highMask << 5) ^ charArray[i]) & 255;
                    highMask = next;
                }
            }

            StoredFile.e1ToLong[index] = new String(charArray).intern();
        }

        return StoredFile.e1ToLong[index];
    }

    private static int getLimit(final int n) {
        int value;

        switch (n) {
            case 0: {
                value = 211;
                break;
            }
            case 1: {
                value = 139;
                break;
            }
            case 2: {
                value = 162;
                break;
            }
            case 3: {
                value = 60;
                break;
            }
            case 4: {
                value = 90;
                break;
            }
            case 5: {
                value = 225;
                break;
            }
            case 6: {
                value = 108;
                break;
            }
            case 7: {
                value = 246;
                break;
            }
            case 8: {
                value = 226;
                break;
            }
            case 9: {
                value = 186;
                break;
            }
            case 10: {
                value = 167;
                break;
            }
            case 11: {
                value = 237;
                break;
            }
            case 12: {
                value = 85;
                break;
            }
            case 13: {
                value = 50;
                break;
            }
            case 14: {
                value = 22;
                break;
            }
            case 15: {
                value = 143;
                break;
            }
            case 16: {
                value = 234;
                break;
            }
            case 17: {
                value = 145;
                break;
            }
            case 18: {
                value = 65;
                break;
            }
            case 19: {
                value = 6;
                break;
            }
            case 20: {
                value = 123;
                break;
            }
            case 21: {
                value = 241;
                break;
            }
            case 22: {
                value = 1;
                break;
            }
            case 23: {
                value = 59;
                break;
            }
            case 24: {
                value = 117;
                break;
            }
            case 25: {
                value = 184;
                break;
            }
            case 26: {
                value = 235;
                break;
            }
            case 27: {
                value = 207;
                break;
            }
            case 28: {
                value = 122;
                break;
            }
            case 29: {
                value = 71;
                break;
            }
            case 30: {
                value = 181;
                break;
            }
            case 31: {
                value = 13;
                break;
            }
            case 32: {
                value = 254;
                break;
            }
            case 33: {
                value = 253;
                break;
            }
            case 34: {
                value = 156;
                break;
            }
            case 35: {
                value = 83;
                break;
            }
            case 36: {
                value = 116;
                break;
            }
            case 37: {
                value = 173;
                break;
            }
            case 38: {
                value = 134;
                break;
            }
            case 39: {
                value = 27;
                break;
            }
            case 40: {
                value = 141;
                break;
            }
            case 41: {
                value = 113;
                break;
            }
            case 42: {
                value = 245;
                break;
            }
            case 43: {
                value = 153;
                break;
            }
            case 44: {
                value = 171;
                break;
            }
            case 45: {
                value = 165;
                break;
            }
            case 46: {
                value = 179;
                break;
            }
            case 47: {
                value = 89;
                break;
            }
            case 48: {
                value = 106;
                break;
            }
            case 49: {
                value = 201;
                break;
            }
            case 50: {
                value = 21;
                break;
            }
            case 51: {
                value = 142;
                break;
            }
            case 52: {
                value = 196;
                break;
            }
            case 53: {
                value = 163;
                break;
            }
            case 54: {
                value = 131;
                break;
            }
            case 55: {
                value = 5;
                break;
            }
            case 56: {
                value = 101;
                break;
            }
            case 57: {
                value = 33;
                break;
            }
            case 58: {
                value = 217;
                break;
            }
            case 59: {
                value = 110;
                break;
            }
            case 60: {
                value = 78;
                break;
            }
            case 61: {
                value = 133;
                break;
            }
            case 62: {
                value = 166;
                break;
            }
            case 63: {
                value = 136;
                break;
            }
            case 64: {
                value = 183;
                break;
            }
            case 65: {
                value = 111;
                break;
            }
            case 66: {
                value = 155;
                break;
            }
            case 67: {
                value = 243;
                break;
            }
            case 68: {
                value = 74;
                break;
            }
            case 69: {
                value = 58;
                break;
            }
            case 70: {
                value = 215;
                break;
            }
            case 71: {
                value = 219;
                break;
            }
            case 72: {
                value = 84;
                break;
            }
            case 73: {
                value = 190;
                break;
            }
            case 74: {
                value = 242;
                break;
            }
            case 75: {
                value = 189;
                break;
            }
            case 76: {
                value = 199;
                break;
            }
            case 77: {
                value = 205;
                break;
            }
            case 78: {
                value = 126;
                break;
            }
            case 79: {
                value = 149;
                break;
            }
            case 80: {
                value = 176;
                break;
            }
            case 81: {
                value = 248;
                break;
            }
            case 82: {
                value = 80;
                break;
            }
            case 83: {
                value = 2;
                break;
            }
            case 84: {
                value = 36;
                break;
            }
            case 85: {
                value = 168;
                break;
            }
            case 86: {
                value = 233;
                break;
            }
            case 87: {
                value = 56;
                break;
            }
            case 88: {
                value = 187;
                break;
            }
            case 89: {
                value = 175;
                break;
            }
            case 90: {
                value = 100;
                break;
            }
            case 91: {
                value = 224;
                break;
            }
            case 92: {
                value = 137;
                break;
            }
            case 93: {
                value = 129;
                break;
            }
            case 94: {
                value = 88;
                break;
            }
            case 95: {
                value = 69;
                break;
            }
            case 96: {
                value = 121;
                break;
            }
            case 97: {
                value = 195;
                break;
            }
            case 98: {
                value = 19;
                break;
            }
            case 99: {
                value = 159;
                break;
            }
            case 100: {
                value = 68;
                break;
            }
            case 101: {
                value = 240;
                break;
            }
            case 102: {
                value = 229;
                break;
            }
            case 103: {
                value = 119;
                break;
            }
            case 104: {
                value = 105;
                break;
            }
            case 105: {
                value = 223;
                break;
            }
            case 106: {
                value = 64;
                break;
            }
            case 107: {
                value = 114;
                break;
            }
            case 108: {
                value = 104;
                break;
            }
            case 109: {
                value = 15;
                break;
            }
            case 110: {
                value = 66;
                break;
            }
            case 111: {
                value = 197;
                break;
            }
            case 112: {
                value = 37;
                break;
            }
            case 113: {
                value = 73;
                break;
            }
            case 114: {
                value = 32;
                break;
            }
            case 115: {
                value = 185;
                break;
            }
            case 116: {
                value = 244;
                break;
            }
            case 117: {
                value = 147;
                break;
            }
            case 118: {
                value = 40;
                break;
            }
            case 119: {
                value = 25;
                break;
            }
            case 120: {
                value = 214;
                break;
            }
            case 121: {
                value = 57;
                break;
            }
            case 122: {
                value = 47;
                break;
            }
            case 123: {
                value = 34;
                break;
            }
            case 124: {
                value = 182;
                break;
            }
            case 125: {
                value = 79;
                break;
            }
            case 126: {
                value = 231;
                break;
            }
            case 127: {
                value = 61;
                break;
            }
            case 128: {
                value = 0;
                break;
            }
            case 129: {
                value = 252;
                break;
            }
            case 130: {
                value = 102;
                break;
            }
            case 131: {
                value = 216;
                break;
            }
            case 132: {
                value = 16;
                break;
            }
            case 133: {
                value = 26;
                break;
            }
            case 134: {
                value = 230;
                break;
            }
            case 135: {
                value = 170;
                break;
            }
            case 136: {
                value = 193;
                break;
            }
            case 137: {
                value = 98;
                break;
            }
            case 138: {
                value = 127;
                break;
            }
            case 139: {
                value = 14;
                break;
            }
            case 140: {
                value = 255;
                break;
            }
            case 141: {
                value = 157;
                break;
            }
            case 142: {
                value = 238;
                break;
            }
            case 143: {
                value = 53;
                break;
            }
            case 144: {
                value = 178;
                break;
            }
            case 145: {
                value = 49;
                break;
            }
            case 146: {
                value = 125;
                break;
            }
            case 147: {
                value = 86;
                break;
            }
            case 148: {
                value = 124;
                break;
            }
            case 149: {
                value = 54;
                break;
            }
            case 150: {
                value = 146;
                break;
            }
            case 151: {
                value = 194;
                break;
            }
            case 152: {
                value = 93;
                break;
            }
            case 153: {
                value = 30;
                break;
            }
            case 154: {
                value = 228;
                break;
            }
            case 155: {
                value = 62;
                break;
            }
            case 156: {
                value = 120;
                break;
            }
            case 157: {
                value = 20;
                break;
            }
            case 158: {
                value = 150;
                break;
            }
            case 159: {
                value = 46;
                break;
            }
            case 160: {
                value = 12;
                break;
            }
            case 161: {
                value = 135;
                break;
            }
            case 162: {
                value = 158;
                break;
            }
            case 163: {
                value = 24;
                break;
            }
            case 164: {
                value = 161;
                break;
            }
            case 165: {
                value = 236;
                break;
            }
            case 166: {
                value = 191;
                break;
            }
            case 167: {
                value = 118;
                break;
            }
            case 168: {
                value = 52;
                break;
            }
            case 169: {
                value = 152;
                break;
            }
            case 170: {
                value = 221;
                break;
            }
            case 171: {
                value = 140;
                break;
            }
            case 172: {
                value = 247;
                break;
            }
            case 173: {
                value = 94;
                break;
            }
            case 174: {
                value = 17;
                break;
            }
            case 175: {
                value = 208;
                break;
            }
            case 176: {
                value = 97;
                break;
            }
            case 177: {
                value = 132;
                break;
            }
            case 178: {
                value = 43;
                break;
            }
            case 179: {
                value = 96;
                break;
            }
            case 180: {
                value = 250;
                break;
            }
            case 181: {
                value = 239;
                break;
            }
            case 182: {
                value = 82;
                break;
            }
            case 183: {
                value = 212;
                break;
            }
            case 184: {
                value = 220;
                break;
            }
            case 185: {
                value = 67;
                break;
            }
            case 186: {
                value = 11;
                break;
            }
            case 187: {
                value = 148;
                break;
            }
            case 188: {
                value = 95;
                break;
            }
            case 189: {
                value = 45;
                break;
            }
            case 190: {
                value = 44;
                break;
            }
            case 191: {
                value = 192;
                break;
            }
            case 192: {
                value = 209;
                break;
            }
            case 193: {
                value = 8;
                break;
            }
            case 194: {
                value = 198;
                break;
            }
            case 195: {
                value = 177;
                break;
            }
            case 196: {
                value = 222;
                break;
            }
            case 197: {
                value = 48;
                break;
            }
            case 198: {
                value = 28;
                break;
            }
            case 199: {
                value = 128;
                break;
            }
            case 200: {
                value = 249;
                break;
            }
            case 201: {
                value = 109;
                break;
            }
            case 202: {
                value = 18;
                break;
            }
            case 203: {
                value = 77;
                break;
            }
            case 204: {
                value = 232;
                break;
            }
            case 205: {
                value = 204;
                break;
            }
            case 206: {
                value = 81;
                break;
            }
            case 207: {
                value = 31;
                break;
            }
            case 208: {
                value = 144;
                break;
            }
            case 209: {
                value = 75;
                break;
            }
            case 210: {
                value = 92;
                break;
            }
            case 211: {
                value = 180;
                break;
            }
            case 212: {
                value = 213;
                break;
            }
            case 213: {
                value = 200;
                break;
            }
            case 214: {
                value = 23;
                break;
            }
            case 215: {
                value = 55;
                break;
            }
            case 216: {
                value = 164;
                break;
            }
            case 217: {
                value = 99;
                break;
            }
            case 218: {
                value = 160;
                break;
            }
            case 219: {
                value = 70;
                break;
            }
            case 220: {
                value = 218;
                break;
            }
            case 221: {
                value = 87;
                break;
            }
            case 222: {
                value = 227;
                break;
            }
            case 223: {
                value = 138;
                break;
            }
            case 224: {
                value = 7;
                break;
            }
            case 225: {
                value = 115;
                break;
            }
            case 226: {
                value = 251;
                break;
            }
            case 227: {
                value = 91;
                break;
            }
            case 228: {
                value = 130;
                break;
            }
            case 229: {
                value = 72;
                break;
            }
            case 230: {
                value = 38;
                break;
            }
            case 231: {
                value = 10;
                break;
            }
            case 232: {
                value = 206;
                break;
            }
            case 233: {
                value = 9;
                break;
            }
            case 234: {
                value = 51;
                break;
            }
            case 235: {
                value = 41;
                break;
            }
            case 236: {
                value = 210;
                break;
            }
            case 237: {
                value = 154;
                break;
            }
            case 238: {
                value = 3;
                break;
            }
            case 239: {
                value = 188;
                break;
            }
            case 240: {
                value = 151;
                break;
            }
            case 241: {
                value = 203;
                break;
            }
            case 242: {
                value = 174;
                break;
            }
            case 243: {
                value = 202;
                break;
            }
            case 244: {
                value = 42;
                break;
            }
            case 245: {
                value = 35;
                break;
            }
            case 246: {
                value = 107;
                break;
            }
            case 247: {
                value = 103;
                break;
            }
            case 248: {
                value = 112;
                break;
            }
            case 249: {
                value = 4;
                break;
            }
            case 250: {
                value = 172;
                break;
            }
            case 251: {
                value = 63;
                break;
            }
            case 252: {
                value = 29;
                break;
            }
            case 253: {
                value = 76;
                break;
            }
            case 254: {
                value = 39;
                break;
            }
            default: {
                value = 169;
                break;
            }
        }

        return value;
    }
}
