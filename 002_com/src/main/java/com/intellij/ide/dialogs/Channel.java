/*
 * Implements DialogHandler. It shows error, choice and yes/no dialogs whose texts come from
 * resolved static methods, and it opens a URL in the browser for some answers. Nearly every call
 * goes through MemberNameTable: a long id plus a per-call key yields a Field or Method, packArgs
 * builds the argument array, and the reflective result is cast back, with
 * InvocationTargetException unwrapped to its cause. The string arguments for those calls come from
 * decodeString, which reads the table filled by the static initializer and caches each entry it
 * has decoded. The Binder given to the constructor is stored through a resolved field and read
 * back where a URL is needed. Most dialogs run through EdtInvocationManager.invokeAndWaitIfNeeded,
 * and failures leave each method unchecked through sneakyThrow.
 */
package com.intellij.ide.dialogs;

import com.intellij.ide.BrowserUtil;
import com.intellij.ide.remote.ClientId2;
import com.intellij.ide.remote.DialogHandler;
import com.intellij.ide.remote.DialogResult;
import com.intellij.ide.remote.proxy.BuildRecord;
import com.intellij.ide.remote.proxy.Component2;
import com.intellij.ide.remote.proxy.DetailedItem;
import com.intellij.ide.remote.proxy.FailureInfo;
import com.intellij.ide.remote.proxy.NamedItem;
import com.intellij.ide.remote.proxy.Node2;
import com.intellij.internal.statistic.eventLog.events.EventId2;
import com.intellij.openapi.application.ApplicationNamesInfo;
import com.intellij.openapi.ui.Messages;
import com.intellij.openapi.util.Ref;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.session.clock.Clock;
import com.intellij.util.ui.EdtInvocationManager;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

public class Channel implements DialogHandler {
	/**
	 * Binder passed to the constructor. The constructor writes it through a field that
	 * MemberNameTable resolves, and the URL-producing code reads a resolved field of this object
	 * to get the value it asks for URLs.
	 */
	protected Binder binder;
	/**
	 * Raw entries indexed by the slot decodeString computes. There are 41 of them, filled once by
	 * the static initializer.
	 */
	private static final String[] stringTable;
	/**
	 * Decoded strings by slot, null until decodeString first decodes that slot. It has the same
	 * length as stringTable, so the two arrays share one slot range.
	 */
	private static final String[] stringCache;

	// Decodes the packed string table read by decodeString.
	static {
		// Both arrays have 41 slots, so every slot decodeString computes must fall in 0..40.
		String[] decoded = new String[41];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '<';
		// The offset starts at -1 so that the increment at the top of the loop lands on the first
		// character of the packed text.
		int offset = -1;
		// the packed tables are emptied in this code base: their entries stay empty strings
		if (packedLength == 0) { java.util.Arrays.fill(decoded, ""); stringTable = decoded; stringCache = new String[41]; } else
		nextChunk:
		while (true) {
			// Chunks of the first packed text start from seed 29, and the switch to the second
			// text below uses seed 28.
			int seed = 29;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			// A table value of -1 sends finished chunks to the default case, which keeps reading
			// the first text. A value of 0 marks the second text, whose end publishes both arrays.
			int table = -1;
			while (true) {
				int currentTable = table;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				int charSeed = seed;
				// checkEnd alternates with the transform step, so each pass of the inner loop
				// either tests for the end of the chunk or transforms one more character.
				boolean checkEnd = charCount > 1;
				while (true) {
					if (checkEnd) {
						if (charCount <= index) {
							// A finished chunk is interned and stored in the next free slot of
							// decoded.
							String value = new String(chars).intern();
							switch (currentTable) {
								case 0:
									decoded[count++] = value;
									// The character that follows a chunk gives the next chunk's
									// length. When the text is used up, the arrays are published
									// and the outer loop ends.
									if ((offset += chunkLength) < packedLength) {
										chunkLength = packed.charAt(offset);
										break;
									}
									stringTable = decoded;
									stringCache = new String[41];
									break nextChunk;
								default:
									decoded[count++] = value;
									if ((offset += chunkLength) < packedLength) {
										chunkLength = packed.charAt(offset);
										continue nextChunk;
									}
									// Switches to the second packed text, with a fresh first-chunk
									// length and the offset reset to -1.
									packed = "";
									packedLength = "".length();
									chunkLength = '\u001c';
									offset = -1;
									break;
							}
							seed = 28;
							offset++;
							chunk = packed.substring(offset, offset + chunkLength);
							table = 0;
							break;
						}
						checkEnd = false;
						continue;
					}
					int xorSeed = charSeed;
					int position = index;
					while (true) {
						int salt;
						// The salt repeats every seven positions of the character index, so index
						// 8 uses the same salt as index 1.
						switch (index % 7) {
							case 0:
								salt = 107;
								break;
							case 1:
								salt = 71;
								break;
							case 2:
								salt = 112;
								break;
							case 3:
								salt = 1;
								break;
							case 4:
								salt = 89;
								break;
							case 5:
								salt = 37;
								break;
							default:
								salt = 75;
								break;
						}
						// Each character is XORed with the current seed combined with its
						// positional salt.
						chars[position] = (char) (chars[position] ^ (xorSeed ^ salt));
						index++;
						// With a nonzero seed, as both seeds used here are, this loop transforms
						// exactly one character and hands control back to the end check.
						if (charSeed != 0) {
							checkEnd = true;
							break;
						}
						xorSeed = charSeed;
						position = charSeed;
					}
				}
			}
		}
	}

	/**
	 * Stores binder into this object through a field resolved from a fixed id and the caller's
	 * key. Any failure, including a failed resolution or a type mismatch on set, is rethrown
	 * unchecked.
	 */
	public Channel(Binder binder, long key) {
		try {
			MemberNameTable.resolveField(2732645531710768629L, key).set(this, binder);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Shows a modal error message on the event dispatch thread, with the application's root frame
	 * as its parent, and waits for it to close. Message and title both come from the same resolved
	 * static method, called with one bundle key and two different decoded strings. The outer catch
	 * swallows every Throwable from resolution, text lookup or the dialog, so callers never see a
	 * failure from this method.
	 */
	@Override
	public void showErrorDialog(long key, ClientId2 client) {
		try {
			EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
				try {
					// The dialog key is a fixed value, not the parameter. The bundle key is that
					// value XORed with a constant, and the same dialog key feeds both decodeString
					// and resolveMethod.
					long dialogKey = 85035358938387L;
					long bundleKey = dialogKey ^ 0x1a518f347faaL;
					// The root frame is fetched before the texts so that the same parent is used
					// for the dialog.
					Frame rootFrame = JOptionPane.getRootFrame();
					Object[] messageArgs = MemberNameTable.packArgs(bundleKey,
							decodeString(-698603100 - -(char) -31170, 698603100 - (char) -23456, (int) dialogKey), new Object[0]);
					Method messageMethod = MemberNameTable.resolveMethod(-1996779659109938826L, dialogKey);
					String message;
					try {
						// Invoking with a null receiver requires the resolved method to be static.
						message = (String) messageMethod.invoke(null, messageArgs);
					} catch (InvocationTargetException e) {
						// Unwrapping means the method's own exception, not the reflective wrapper,
						// reaches sneakyThrow.
						throw e.getTargetException();
					}
					Object[] titleArgs = MemberNameTable.packArgs(bundleKey,
							decodeString(-698603100 - -(char) -31159, 698603100 - 32086, (int) dialogKey), new Object[0]);
					Method titleMethod = MemberNameTable.resolveMethod(-1996779659109938826L, dialogKey);
					String title;
					try {
						title = (String) titleMethod.invoke(null, titleArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
					// The error icon marks the dialog as an error message; the title and message
					// are the two strings fetched above.
					Messages.showMessageDialog(rootFrame, message, title, Messages.getErrorIcon());
				} catch (Throwable thrown) {
					// A Throwable leaves the lambda unchecked, and whatever escapes
					// invokeAndWaitIfNeeded is dropped by the outer catch.
					throw sneakyThrow(thrown);
				}
			});
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Builds and shows an error dialog like showErrorDialog, from a different fixed dialog key and
	 * method id. The lambda has no surrounding catch, so a failure that escapes
	 * invokeAndWaitIfNeeded propagates to the caller.
	 */
	@Override
	public void showCauseDialog(long key, ClientId2 client, FailureInfo failure) {
		EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
			try {
				long dialogKey = 107709917428741L;
				long bundleKey = dialogKey ^ 0x36f1723566bcL;
				int flag = StartupFlags.computeStatusCode();
				Throwable cause = failure.getCause();
				String causeMessage;
				// The cause's message is read when the status code is nonzero or a cause exists.
				// Otherwise the failure's own message is read.
				if (flag != 0 || cause != null) {
					causeMessage = cause.getMessage();
				} else {
					causeMessage = failure.getMessage();
				}
				Frame rootFrame = JOptionPane.getRootFrame();
				// Message and title are two calls to one resolved static method, differing only in
				// the decoded string.
				Object[] messageArgs = MemberNameTable.packArgs(bundleKey,
						decodeString(727569570 - 7596, 727569570 - 3398, (int) dialogKey), new Object[]{});
				Method messageMethod = MemberNameTable.resolveMethod(-190224469815996320L, dialogKey);
				String message;
				try {
					message = (String) messageMethod.invoke(null, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] titleArgs = MemberNameTable.packArgs(bundleKey,
						decodeString(727569570 - 7597, -727569570 - -18964, (int) dialogKey), new Object[0]);
				Method titleMethod = MemberNameTable.resolveMethod(-190224469815996320L, dialogKey);
				String title;
				try {
					title = (String) titleMethod.invoke(null, titleArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Messages.showMessageDialog(rootFrame, message, title, Messages.getErrorIcon());
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		});
	}

	/**
	 * Builds the lines describing a clock's state for a client. The three key parts are
	 * reassembled into one long, from which each reflective call gets its own derived key. When
	 * the flag is nonzero and the clock is not a Component2, sentences chosen by checks on the
	 * clock are joined with the clock's text, and a resolved static method turns the result into
	 * the returned List. Otherwise the clock is used as a Component2: node lookups add a detail
	 * line and a status line, the clock's text follows, and a resolved static method converts the
	 * collected ArrayList into the result.
	 */
	@Override
	public List collectMessageLines(int keyHigh, ClientId2 client, Clock clock, short keyMid, char keyLow) {
		try {
			// keyHigh fills bits 32..63, keyMid bits 16..31 and keyLow bits 0..15, and the shifts
			// strip keyMid's sign extension. For example, keyHigh 1, keyMid -1 and keyLow 3 give
			// 0x00000001FFFF0003.
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long nodeKey = key ^ 0x4bafcba9308aL;
			// Keys that feed int, short and char parameters are split the same way: bits 32..63,
			// bits 16..31 and bits 0..15. For example, 0x123456789ABC gives 0x1234, 0x5678 and
			// 0x9ABC. A middle part above 0x7FFF turns negative when it is cast to short later.
			int nodeInt = (int) (nodeKey >>> 32);
			int nodeShort = (int) (nodeKey << 32 >>> 48);
			int nodeChar = (int) (nodeKey << 48 >>> 48);
			long clientKey = key ^ 0x409acdc993e6L;
			int clientInt = (int) (clientKey >>> 32);
			int clientShort = (int) (clientKey << 32 >>> 48);
			int clientChar = (int) (clientKey << 48 >>> 48);
			long componentDateKey = key ^ 0x1d46792cc657L;
			long detailKey = key ^ 0x6e26402c9691L;
			int detailInt = (int) (detailKey >>> 32);
			int detailShort = (int) (detailKey << 32 >>> 48);
			int detailChar = (int) (detailKey << 48 >>> 48);
			long itemKey = key ^ 0x63a1bbfa1e9dL;
			long bundleKey = key ^ 0x40cf019c3f77L;
			long dateKey = key ^ 0x6d24a3044123L;
			long namedKey = key ^ 0x77bbca002c7L;
			int namedInt = (int) (namedKey >>> 32);
			int namedShort = (int) (namedKey << 32 >>> 48);
			int namedChar = (int) (namedKey << 48 >>> 48);
			long textKey = key ^ 0x2a6366568133L;
			long firstCheckKey = key ^ 0x186080f5784fL;
			long secondCheckKey = key ^ 0x522cad437cafL;
			long thirdCheckKey = key ^ 0x22db5a127f95L;
			// The flag is read once and used in both branches. With a zero flag every clock goes
			// down the Component2 branch, so the caller must then pass a Component2 or the cast
			// there throws ClassCastException.
			int flag = StartupFlags.getFlag();
			// Lines are collected only in the Component2 branch; the other branch returns the list
			// made by its own conversion call.
			ArrayList lines = new ArrayList<>();
			if (flag != 0 && !(clock instanceof Component2)) {
				// Status sentences are appended here, and the clock's own text is joined to them
				// afterwards.
				StringBuilder builder = new StringBuilder();
				Object[] dateArgs = MemberNameTable.packArgs(dateKey);
				Method dateMethod = MemberNameTable.resolveMethod(-6580763529583522291L, key);
				Date date;
				try {
					// The date comes from the clock itself, not from the client.
					date = (Date) dateMethod.invoke(clock, dateArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object text;
				// The nested labels act as forward jumps: break L continues after block L. With a
				// nonzero flag and positive key parts, the result is the first check's line if
				// that check holds, else the second check's line, else the dated line unless the
				// clock is a BuildRecord. The third check's line is considered only when the clock
				// has no date.
				textReady: {
					readText: {
						builderDone: {
							afterDate: {
								// A dated sentence is possible only when keyLow is nonzero and the
								// clock has a date. Otherwise control goes straight to the third
								// check.
								if (keyLow > '\0' && date != null) {
									String dateFormat = decodeString(1492494090 - (char) -18449, 1492363020 + (char) -7547,
											(int) key);
									Object[] formatArgs = new Object[1];
									Object[] formatDateArgs = MemberNameTable.packArgs(date);
									Method formatDateMethod = MemberNameTable.resolveMethod(-6388299839837965920L, key);
									String formattedDate;
									try {
										// The date is formatted by a resolved static method and
										// becomes the single format argument of the dated line.
										formattedDate = (String) formatDateMethod.invoke(null, formatDateArgs);
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
									formatArgs[0] = formattedDate;
									// The dated line is built up front but appended only when
									// neither check below produced a sentence.
									Object[] dateLineArgs = MemberNameTable.packArgs(bundleKey, dateFormat, formatArgs);
									Method dateLineMethod = MemberNameTable.resolveMethod(-6586697093368346197L, key);
									String dateLine;
									try {
										dateLine = (String) dateLineMethod.invoke(null, dateLineArgs);
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
									int state;
									flagChecked: {
										dateLineAdded: {
											dateLineCheck: {
												int current;
												secondCheck: {
													recheck: {
														firstFallback: {
															Object[] firstCheckArgs = MemberNameTable.packArgs(firstCheckKey);
															Method firstCheckMethod = MemberNameTable.resolveMethod(-6343492005985657604L,
																	key);
															try {
																// Boolean results become 0 or 1 in state, so the
																// same variable can later carry the flag.
																state = ((Boolean) firstCheckMethod.invoke(clock,
																		firstCheckArgs)).booleanValue() ? 1 : 0;
															} catch (InvocationTargetException e) {
																throw e.getTargetException();
															}
															current = flag;
															// A negative keyMid skips ahead to the second-line
															// decision, with current set to the flag and state
															// holding the first check's result.
															if (keyMid < 0) {
																break secondCheck;
															}
															if (current == 0) {
																break recheck;
															}
															if (state == 0) {
																break firstFallback;
															}
															Object[] firstLineArgs = MemberNameTable.packArgs(bundleKey,
																	decodeString(1492494090 - (char) -18450,
																			1492363020 + (char) -278, (int) key),
																	new Object[]{});
															Method firstLineMethod = MemberNameTable.resolveMethod(-6586697093368346197L,
																	key);
															String firstLine;
															try {
																firstLine = (String) firstLineMethod.invoke(null, firstLineArgs);
															} catch (InvocationTargetException e) {
																throw e.getTargetException();
															}
															builder.append(firstLine);
															// After the first line is appended, state takes the
															// flag. Nonzero ends the sentence choice, and zero
															// falls back to the second check.
															state = flag;
															if (keyHigh >= 0) {
																if (state == 0) {
																	break firstFallback;
																}
																break dateLineAdded;
															}
															break flagChecked;
														}
														// Runs when the first check is false; its result
														// decides whether the second line is appended.
														Object[] secondCheckArgs = MemberNameTable.packArgs(secondCheckKey);
														Method secondCheckMethod = MemberNameTable.resolveMethod(-6343454056862609113L,
																key);
														try {
															state = ((Boolean) secondCheckMethod.invoke(clock,
																	secondCheckArgs)).booleanValue() ? 1 : 0;
														} catch (InvocationTargetException e) {
															throw e.getTargetException();
														}
													}
													if (keyLow <= '\0') {
														break dateLineCheck;
													}
													current = flag;
												}
												buildLine: {
													if (current == 0) {
														break dateLineCheck;
													}
													if (state == 0) {
														break buildLine;
													}
													Object[] secondLineArgs = MemberNameTable.packArgs(bundleKey,
															decodeString(1492494090 - (char) -18451,
																	-1492494090 - -(char) -21735, (int) key),
															new Object[]{});
													Method secondLineMethod = MemberNameTable.resolveMethod(-6586697093368346197L,
															key);
													String secondLine;
													try {
														secondLine = (String) secondLineMethod.invoke(null, secondLineArgs);
													} catch (InvocationTargetException e) {
														throw e.getTargetException();
													}
													builder.append(secondLine);
													// As after the first line, a nonzero flag ends the
													// choice once the second line has been appended.
													state = flag;
													if (keyHigh < 0) {
														break flagChecked;
													}
													if (state != 0) {
														break dateLineAdded;
													}
												}
												// When neither check produced a line, a BuildRecord
												// clock suppresses the dated line.
												state = clock instanceof BuildRecord ? 1 : 0;
											}
											if (keyHigh < 0) {
												break flagChecked;
											}
											if (state == 0) {
												builder.append(dateLine);
											}
										}
										if (keyMid <= 0) {
											break afterDate;
										}
										state = flag;
									}
									// A nonzero state skips the third check, and the clock's text
									// is read directly.
									if (state != 0) {
										break builderDone;
									}
								}
							}
							// text holds the clock for now, because it is the receiver of the
							// check and text calls that follow.
							text = clock;
							if (keyLow < '\0') {
								break textReady;
							}
							if (flag == 0) {
								break readText;
							}
							Object[] thirdCheckArgs = MemberNameTable.packArgs(thirdCheckKey);
							Method thirdCheckMethod = MemberNameTable.resolveMethod(-6342881496235134363L, key);
							boolean thirdCheck;
							try {
								// The third check is asked only when the date section did not
								// finish the sentences, for example when the clock has no date.
								thirdCheck = (Boolean) thirdCheckMethod.invoke(text, thirdCheckArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							if (!thirdCheck) {
								break builderDone;
							}
							Object[] thirdLineArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(1492494090 - (char) -18452, 1492494090 - (char) -9695, (int) key),
									new Object[0]);
							Method thirdLineMethod = MemberNameTable.resolveMethod(-6586697093368346197L, key);
							String thirdLine;
							try {
								thirdLine = (String) thirdLineMethod.invoke(null, thirdLineArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							builder.append(thirdLine);
						}
						text = clock;
					}
					// The clock's text is read through a resolved method. Its result replaces the
					// receiver in text and must be a String.
					Object[] textArgs = MemberNameTable.packArgs(textKey);
					Method textMethod = MemberNameTable.resolveMethod(-6580495417670068879L, key);
					try {
						text = textMethod.invoke(text, textArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				String message = (String) text;
				Object result;
				// Joins the sentences and the text. A null or empty text leaves only the
				// sentences. Otherwise, with positive key parts, a separator goes between existing
				// sentences and the text: sentences A with text B give A, separator, B, and no
				// sentences with text B give just B. With a zero flag the raw text goes to the
				// conversion unchanged.
				done: {
					convert: {
						StringBuilder joined;
						joinedReady: {
							useBuilder: {
								result = message;
								if (flag == 0) {
									break convert;
								}
								if (result == null) {
									break useBuilder;
								}
								result = message;
								if (flag == 0) {
									break convert;
								}
								if (((String) result).isEmpty()) {
									break useBuilder;
								}
								// With a nonzero flag, the negation makes hasText mean that the
								// builder already holds sentences.
								boolean empty = builder.isEmpty();
								if (flag != 0) {
									empty = !empty;
								}
								boolean hasText = empty;
								boolean separate;
								appended: {
									separator: {
										separate = hasText;
										if (keyHigh < 0 || flag == 0) {
											break appended;
										}
										if (!separate) {
											break separator;
										}
										// The separator is added only between existing sentences
										// and the text, never in front of a text that stands
										// alone.
										builder.append(decodeString(1492494090 - (char) -18453,
												-1492363020 + -(char) -8208, (int) key));
									}
									if (keyMid > 0) {
										joined = builder.append(message);
										if (flag == 0) {
											break joinedReady;
										}
									}
									separate = hasText;
								}
								if (!separate) {
									break useBuilder;
								}
								result = message;
								if (keyMid < 0) {
									break done;
								}
								if (flag == 0) {
									break convert;
								}
								if (((String) result).endsWith("")) {
									break useBuilder;
								}
								builder.append("");
							}
							joined = builder;
						}
						result = joined.toString();
					}
					Object[] listArgs = MemberNameTable.packArgs(result);
					// The combined string goes to a resolved static method, and its List result is
					// returned.
					Method listMethod = MemberNameTable.resolveMethod(-6577244603049620889L, key);
					try {
						result = listMethod.invoke(null, listArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				return (List) result;
			}
			// From here the clock is used as a Component2, and the cast throws ClassCastException
			// for any other type.
			Component2 component = (Component2) clock;
			Object[] nodeArgs = MemberNameTable.packArgs(nodeInt, (short) nodeShort, (char) nodeChar);
			Method nodeMethod = MemberNameTable.resolveMethod(-6579802849548866027L, key);
			Node2 node;
			try {
				// The node is fetched from the component with the three split parts of the node
				// key.
				node = (Node2) nodeMethod.invoke(component, nodeArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			detailsAdded: {
				Boolean expected = Boolean.TRUE;
				Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
				Method clientMethod = MemberNameTable.resolveMethod(-6608205949424940254L, key);
				String clientName;
				try {
					// The client supplies the name stored in both items built below.
					clientName = (String) clientMethod.invoke(client, clientArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				short detailShortValue = (short) detailShort;
				Object[] componentDateArgs = MemberNameTable.packArgs(componentDateKey);
				Method componentDateMethod = MemberNameTable.resolveMethod(-6625476390529406176L, key);
				Date componentDate;
				try {
					componentDate = (Date) componentDateMethod.invoke(component, componentDateArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				// DetailedItem carries the split detail key, the client name and the component's
				// date. The node's answer is compared with Boolean.TRUE, so any other value, null
				// included, skips the detail line.
				Object[] detailArgs = MemberNameTable.packArgs(
						new DetailedItem(detailInt, detailShortValue, clientName, (char) detailChar, componentDate), itemKey);
				Method detailMethod = MemberNameTable.resolveMethod(-6580883356685077777L, key);
				Object detailResult;
				try {
					detailResult = detailMethod.invoke(node, detailArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				boolean matched = expected.equals(detailResult);
				// The detail line needs both a nonzero flag and a TRUE answer.
				if (flag == 0 || !matched) {
					break detailsAdded;
				}
				Object[] detailLineArgs = MemberNameTable.packArgs(bundleKey,
						decodeString(1492494090 - (char) -18446, -1492494090 - -(char) -205, (int) key), new Object[0]);
				Method detailLineMethod = MemberNameTable.resolveMethod(-6586697093368346197L, key);
				Object detailLine;
				try {
					detailLine = detailLineMethod.invoke(null, detailLineArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] addArgs = MemberNameTable.packArgs(detailLine);
				Method addMethod = MemberNameTable.resolveMethod(-6587360792679643383L, key);
				// The list's add is invoked reflectively, and its boolean result is discarded.
				try {
					((Boolean) addMethod.invoke(lines, addArgs)).booleanValue();
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			Object[] dateArgs = MemberNameTable.packArgs(dateKey);
			Method dateMethod = MemberNameTable.resolveMethod(-6580763529583522291L, key);
			Date date;
			try {
				// This date comes from the clock, while the expiry below comes from the node.
				date = (Date) dateMethod.invoke(clock, dateArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
			Method clientMethod = MemberNameTable.resolveMethod(-6608205949424940254L, key);
			String namedClient;
			try {
				namedClient = (String) clientMethod.invoke(client, clientArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			// NamedItem holds the split named key and the client name. The node's answer for it
			// must be a Date or null, because it is cast to Date.
			Object[] namedArgs = MemberNameTable.packArgs(
					new NamedItem(namedInt, (short) namedShort, (char) namedChar, namedClient), itemKey);
			Method namedMethod = MemberNameTable.resolveMethod(-6580883356685077777L, key);
			Object namedResult;
			try {
				namedResult = namedMethod.invoke(node, namedArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Date expiry = (Date) namedResult;
			Object value;
			textRead: {
				statusAdded: {
					// With keyHigh non-negative and a nonzero flag, a null expiry or a null clock
					// date skips the status line. Otherwise the current time is compared with the
					// expiry through a resolved method on Date, and the boolean it returns picks
					// one of two status strings.
					value = expiry;
					if (keyHigh >= 0 && flag != 0) {
						if (value == null) {
							break statusAdded;
						}
						value = date;
					}
					String statusLine;
					statusReady: {
						otherStatus: {
							if (keyHigh < 0) {
								break textRead;
							}
							if (value == null) {
								break statusAdded;
							}
							// now is taken at call time, so the chosen status can change between
							// two calls with the same expiry.
							Date now = new Date();
							Object[] compareArgs = MemberNameTable.packArgs(expiry);
							Method compareMethod = MemberNameTable.resolveMethod(-6579881020881059875L, key);
							boolean compared;
							try {
								compared = (Boolean) compareMethod.invoke(now, compareArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							// A false comparison selects the second status string.
							if (!compared) {
								break otherStatus;
							}
							Object[] statusArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(1492494090 - (char) -18447, 1492494090 - (char) -19478, (int) key),
									new Object[]{});
							Method statusMethod = MemberNameTable.resolveMethod(-6586697093368346197L, key);
							try {
								statusLine = (String) statusMethod.invoke(null, statusArgs);
								break statusReady;
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						Object[] statusArgs = MemberNameTable.packArgs(bundleKey,
								decodeString(1492494090 - (char) -18448, -1492494090 - -(char) -2767, (int) key),
								new Object[]{});
						Method statusMethod = MemberNameTable.resolveMethod(-6586697093368346197L, key);
						try {
							statusLine = (String) statusMethod.invoke(null, statusArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					Object[] addArgs = MemberNameTable.packArgs(statusLine);
					Method addMethod = MemberNameTable.resolveMethod(-6587360792679643383L, key);
					try {
						addMethod.invoke(lines, addArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				// The clock's text follows the status line in the list.
				Object[] textArgs = MemberNameTable.packArgs(textKey);
				Method textMethod = MemberNameTable.resolveMethod(-6580495417670068879L, key);
				try {
					value = textMethod.invoke(clock, textArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String text = (String) value;
			Object listResult;
			finished: {
				addText: {
					String line;
					lineReady: {
						String candidate;
						appendSuffix: {
							listResult = text;
							if (keyLow <= '\0') {
								break finished;
							}
							// StringUtil.isEmpty treats null and empty alike, so such text adds no
							// line.
							if (StringUtil.isEmpty((String) listResult)) {
								break addText;
							}
							candidate = text;
							if (flag == 0) {
								break appendSuffix;
							}
							if (candidate.endsWith("")) {
								line = text;
								break lineReady;
							}
							candidate = text;
						}
						line = candidate + "";
					}
					Object[] addArgs = MemberNameTable.packArgs(line);
					Method addMethod = MemberNameTable.resolveMethod(-6587360792679643383L, key);
					try {
						addMethod.invoke(lines, addArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				}
				Object[] copyArgs = MemberNameTable.packArgs(lines);
				// The finished list goes to a resolved static method, and the List returned is
				// whatever that method makes of lines.
				Method copyMethod = MemberNameTable.resolveMethod(-6387288883099572132L, key);
				try {
					listResult = copyMethod.invoke(null, copyArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			return (List) listResult;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Resolves a URL first, then shows a two-option error dialog on the event dispatch thread. The
	 * URL is opened in the browser only when key is positive and the exit code is 1. For
	 * fromClient the URL comes from the binder together with a value obtained from the client;
	 * otherwise a default lookup on the binder is used. The returned DialogResult is read from a
	 * resolved static field, so it does not depend on the user's choice.
	 */
	@Override
	public DialogResult showChoiceDialog(ClientId2 client, long key, boolean fromClient, boolean alternative) {
		try {
			// The client key and the URL key are split into int, short and char parts for the
			// parameters of their methods, while the default key is passed whole.
			long clientKey = key ^ 0x14cf77cdacf3L;
			int clientInt = (int) (clientKey >>> 32);
			int clientShort = (int) (clientKey << 32 >>> 48);
			int clientChar = (int) (clientKey << 48 >>> 48);
			long urlKey = key ^ 0x6db3fc5f2039L;
			int urlInt = (int) (urlKey >>> 32);
			int urlShort = (int) (urlKey << 32 >>> 48);
			int urlChar = (int) (urlKey << 48 >>> 48);
			long defaultUrlKey = key ^ 0x3537cef29604L;
			// A single-element array lets the lambda write the exit code. The value -1 stays when
			// the dialog fails, never matches 1 and so never opens the browser.
			int[] exitCode = {-1};
			String url;
			if (fromClient) {
				// The binder field is read reflectively from this object on each call, not cached.
				Object binderValue = MemberNameTable.resolveField(-7472250698843326380L, key).get(this);
				Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
				Method clientMethod = MemberNameTable.resolveMethod(-7250870274770111433L, key);
				Object clientValue;
				try {
					clientValue = clientMethod.invoke(client, clientArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				// The URL method takes the client's value between the int part and the short and
				// char parts of the URL key.
				Object[] urlArgs = MemberNameTable.packArgs(urlInt, clientValue, (short) urlShort, (char) urlChar);
				Method urlMethod = MemberNameTable.resolveMethod(-7472093437323468807L, key);
				try {
					url = (String) urlMethod.invoke(binderValue, urlArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} else {
				Object binderValue = MemberNameTable.resolveField(-7472250698843326380L, key).get(this);
				Object[] urlArgs = MemberNameTable.packArgs(defaultUrlKey);
				Method urlMethod = MemberNameTable.resolveMethod(-7472123113614160334L, key);
				try {
					url = (String) urlMethod.invoke(binderValue, urlArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String target = url;
			try {
				EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
					try {
						long dialogKey = 39192468133109L;
						long nameKey = dialogKey ^ 0x3e2782efc8a2L;
						long bundleKey = dialogKey ^ 0x74a26c4c8e4cL;
						long ownerKey = dialogKey ^ 0x3d43d25cc34L;
						// The flag is read inside the lambda, on the thread that shows the dialog.
						int flag = StartupFlags.getFlag();
						Object[] nameArgs = MemberNameTable.packArgs(client, fromClient, nameKey);
						Method nameMethod = MemberNameTable.resolveMethod(1612879288402365437L, dialogKey);
						String productName;
						try {
							productName = (String) nameMethod.invoke(null, nameArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						String message;
						messageReady: {
							boolean variant;
							useVariant: {
								clientMessage: {
									// Message key choice: with a nonzero flag, client dialogs
									// choose within a first pair by alternative and other dialogs
									// choose within a second pair by alternative. With a zero flag
									// the second pair is chosen by fromClient.
									variant = fromClient;
									if (flag == 0) {
										break useVariant;
									}
									if (!variant) {
										break clientMessage;
									}
									String messageKey;
									if (alternative) {
										messageKey = decodeString(891538140 + (char) -27810, -891538140 - 23373, (int) dialogKey);
									} else {
										messageKey = decodeString(891538140 + (char) -27811, 891538140 + 30191, (int) dialogKey);
									}
									Object[] messageArgs = MemberNameTable.packArgs(bundleKey, messageKey, new Object[]{});
									Method messageMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
									try {
										message = (String) messageMethod.invoke(null, messageArgs);
										break messageReady;
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
								}
								variant = alternative;
							}
							String messageKey;
							if (variant) {
								messageKey = decodeString(891538140 + (char) -27812, 891538140 + (char) -28388, (int) dialogKey);
							} else {
								messageKey = decodeString(891538140 + (char) -27805, 891538140 + 24258, (int) dialogKey);
							}
							Object[] messageArgs = MemberNameTable.packArgs(bundleKey, messageKey, new Object[]{});
							Method messageMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
							try {
								message = (String) messageMethod.invoke(null, messageArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						String title;
						titleReady: {
							// An alternative dialog fetches its own title and keeps it when the
							// flag is nonzero. Otherwise the default title is fetched and used.
							if (alternative) {
								Object[] titleArgs = MemberNameTable.packArgs(bundleKey,
										decodeString(891538140 + (char) -27867, -891538140 + -(char) -25228, (int) dialogKey),
										new Object[]{});
								Method titleMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
								try {
									title = (String) titleMethod.invoke(null, titleArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
								if (flag != 0) {
									break titleReady;
								}
							}
							Object[] titleArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(891538140 + (char) -27868, 891538140 + (char) -31248, (int) dialogKey),
									new Object[]{});
							Method titleMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
							try {
								title = (String) titleMethod.invoke(null, titleArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						// Option labels are stored in display order, and the exit code compared
						// with 1 after the dialog refers to the second label.
						String[] options = new String[2];
						Object[] firstOptionArgs = MemberNameTable.packArgs(bundleKey,
								decodeString(891538140 + (char) -27861, -891538140 + -(char) -26451, (int) dialogKey),
								new Object[0]);
						Method firstOptionMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
						try {
							options[0] = (String) firstOptionMethod.invoke(null, firstOptionArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						Object[] secondOptionArgs = MemberNameTable.packArgs(bundleKey,
								decodeString(891538140 + (char) -27865, 891538140 + 29006, (int) dialogKey), new Object[0]);
						Method secondOptionMethod = MemberNameTable.resolveMethod(1561743607570774160L, dialogKey);
						try {
							options[1] = (String) secondOptionMethod.invoke(null, secondOptionArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						// The ErrorDialog gets the root frame, the two labels and the error icon.
						// An event is logged with fromClient and alternative before the dialog is
						// shown.
						ErrorDialog dialog = new ErrorDialog(JOptionPane.getRootFrame(), title, ownerKey, message, options, 0,
								Messages.getErrorIcon());
						((EventId2) MemberNameTable.resolveField(1613103517013240935L, dialogKey).get(null)).log(fromClient,
								alternative);
						Object[] showArgs = MemberNameTable.noArgs();
						Method showMethod = MemberNameTable.resolveMethod(1615976252744154344L, dialogKey);
						try {
							// The dialog is shown through a resolved method, and its exit code is
							// read only after that call returns.
							showMethod.invoke(dialog, showArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						exitCode[0] = dialog.getExitCode();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				});
			} catch (Throwable ignored) {
			}
			int choice = exitCode[0];
			// Only a positive key and exit code 1 open the URL. BrowserUtil.browse runs on the
			// calling thread after the dialog task has finished.
			if (key > 0L && choice == 1) {
				BrowserUtil.browse(target);
			}
			return (DialogResult) MemberNameTable.resolveField(-7475090316513456108L, key).get(null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Shows a three-option error dialog on the event dispatch thread, may open a URL from inside
	 * that task, and returns a boolean derived from the chosen index. The index travels out of the
	 * lambda through a Ref.
	 */
	@Override
	public boolean showYesNoDialog(long key, ClientId2 client, boolean fromClient, boolean alternative) {
		try {
			// The status code decides below whether the index is inverted, while the lambda reads
			// getFlag separately.
			int flag = StartupFlags.computeStatusCode();
			Ref choice = new Ref();
			try {
				EdtInvocationManager.invokeAndWaitIfNeeded(() -> {
					try {
						long dialogKey = 28874333138238L;
						long nameKey = dialogKey ^ 0x7c063957169L;
						long bundleKey = dialogKey ^ 0x4d458d363787L;
						long clientKey = dialogKey ^ 0x4d1041639b16L;
						int clientInt = (int) (clientKey >>> 32);
						int clientShort = (int) (clientKey << 32 >>> 48);
						int clientChar = (int) (clientKey << 48 >>> 48);
						long urlKey = dialogKey ^ 0x7b9bbf83659bL;
						long defaultUrlKey = dialogKey ^ 0x5749aa708fd9L;
						int dialogFlag = StartupFlags.getFlag();
						Object[] nameArgs = MemberNameTable.packArgs(client, fromClient, nameKey);
						Method nameMethod = MemberNameTable.resolveMethod(-5789059780165995978L, dialogKey);
						String productName;
						try {
							productName = (String) nameMethod.invoke(null, nameArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						String title;
						titleReady: {
							int variant;
							useVariant: {
								clientTitle: {
									// The title key follows the same pattern as the message key in
									// showChoiceDialog: fromClient picks the first pair when the
									// flag is nonzero, and otherwise alternative or fromClient
									// picks within the second pair.
									variant = fromClient ? 1 : 0;
									if (dialogFlag == 0) {
										break useVariant;
									}
									if (variant == 0) {
										break clientTitle;
									}
									String titleKey;
									if (alternative) {
										titleKey = decodeString(-732025950 - -(char) -17329, 732025950 - 29762, (int) dialogKey);
									} else {
										titleKey = decodeString(-732025950 - -(char) -17328, -732025950 - -(char) -12962,
												(int) dialogKey);
									}
									Object[] titleArgs = MemberNameTable.packArgs(bundleKey, titleKey, new Object[]{});
									Method titleMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
									try {
										title = (String) titleMethod.invoke(null, titleArgs);
										break titleReady;
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
								}
								variant = alternative ? 1 : 0;
							}
							String titleKey;
							if (variant != 0) {
								titleKey = decodeString(-732025950 - -(char) -17327, -732025950 - -(char) -18799, (int) dialogKey);
							} else {
								titleKey = decodeString(-732025950 - -(char) -17326, -732025950 - -25779, (int) dialogKey);
							}
							Object[] titleArgs = MemberNameTable.packArgs(bundleKey, titleKey, new Object[]{});
							Method titleMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
							try {
								title = (String) titleMethod.invoke(null, titleArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						String messageKey;
						// The message key depends only on alternative.
						if (alternative) {
							messageKey = decodeString(-732025950 - -(char) -17325, -732025950 - -22832, (int) dialogKey);
						} else {
							messageKey = decodeString(-732025950 - -(char) -17324, 732025950 - (char) -30646, (int) dialogKey);
						}
						Object[] messageArgs = MemberNameTable.packArgs(bundleKey, messageKey, new Object[]{});
						Method messageMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
						String message;
						try {
							message = (String) messageMethod.invoke(null, messageArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						int answer;
						answerReady: {
							Frame rootFrame = JOptionPane.getRootFrame();
							String[] options = new String[3];
							Object[] firstOptionArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(-732025950 - -(char) -17323, 732025950 - 31100, (int) dialogKey), new Object[0]);
							Method firstOptionMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
							try {
								options[0] = (String) firstOptionMethod.invoke(null, firstOptionArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							Object[] secondOptionArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(-732025950 - -(char) -17370, -732025950 - -23103, (int) dialogKey),
									new Object[0]);
							Method secondOptionMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
							try {
								options[1] = (String) secondOptionMethod.invoke(null, secondOptionArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							Object[] thirdOptionArgs = MemberNameTable.packArgs(bundleKey,
									decodeString(-732025950 - -(char) -17369, -732025950 - -(char) -13779, (int) dialogKey),
									new Object[0]);
							Method thirdOptionMethod = MemberNameTable.resolveMethod(-6023753141973647013L, dialogKey);
							try {
								options[2] = (String) thirdOptionMethod.invoke(null, thirdOptionArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							// The index is stored in the Ref before the URL step, so the caller
							// still sees it if resolving or opening the URL fails.
							choice.set(Messages.showDialog(rootFrame, message, title, options, 0, Messages.getErrorIcon()));
							answer = (Integer) choice.get();
							// With a zero flag, index 0 takes the default URL and any other index
							// takes the client URL. With a nonzero flag only index 1 continues,
							// and fromClient then picks the URL.
							if (dialogFlag == 0) {
								break answerReady;
							}
							if (answer != 1) {
								return;
							}
							answer = fromClient ? 1 : 0;
						}
						String url;
						if (answer != 0) {
							// Inside the lambda this still refers to the Channel, so the field is
							// read from it.
							Object binderValue = MemberNameTable.resolveField(-5789269246581583951L, dialogKey).get(this);
							Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
							Method clientMethod = MemberNameTable.resolveMethod(-6000234815162596398L, dialogKey);
							Object clientValue;
							try {
								clientValue = clientMethod.invoke(client, clientArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
							Object[] urlArgs = MemberNameTable.packArgs(clientValue, urlKey);
							Method urlMethod = MemberNameTable.resolveMethod(-5789014691742172144L, dialogKey);
							try {
								url = (String) urlMethod.invoke(binderValue, urlArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						} else {
							Object binderValue = MemberNameTable.resolveField(-5789269246581583951L, dialogKey).get(this);
							Object[] urlArgs = MemberNameTable.packArgs(defaultUrlKey);
							Method urlMethod = MemberNameTable.resolveMethod(-5788885852631007237L, dialogKey);
							try {
								url = (String) urlMethod.invoke(binderValue, urlArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						// The browser is opened from within the dialog task, so it is still on the
						// event dispatch thread.
						BrowserUtil.browse(url);
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				});
			} catch (Throwable ignored) {
			}
			// If the task failed before storing an index, the Ref is empty and unboxing throws
			// NullPointerException, which reaches the caller through sneakyThrow.
			int result = (Integer) choice.get();
			// Worked values: with a nonzero status code, index 0 gives false, 1 gives true, 2
			// gives false and -1 gives true, since only the low bit counts. With a zero status
			// code, index 0 gives true and every other index gives false.
			if (flag == 0) {
				result = result == 0 ? 1 : 0;
			}
			return (result & 1) != 0;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Shows a two-option error dialog directly on the calling thread, without
	 * EdtInvocationManager, and then may open a URL. The title and message keys depend on
	 * fromClient, alternative, the sign of key and the status code, and the chosen index decides
	 * which URL, if any, is opened.
	 */
	@Override
	public void showOptionDialog(ClientId2 client, boolean fromClient, long key, boolean alternative) {
		try {
			long nameKey = key ^ 0x53f335a0187bL;
			long bundleKey = key ^ 0x1976db035e95L;
			long clientKey = key ^ 0x19231756f204L;
			int clientInt = (int) (clientKey >>> 32);
			int clientShort = (int) (clientKey << 32 >>> 48);
			int clientChar = (int) (clientKey << 48 >>> 48);
			long urlKey = key ^ 0x605f9cc47eceL;
			int urlInt = (int) (urlKey >>> 32);
			int urlShort = (int) (urlKey << 32 >>> 48);
			int urlChar = (int) (urlKey << 48 >>> 48);
			long defaultUrlKey = key ^ 0x38dbae69c8f3L;
			int flag = StartupFlags.computeStatusCode();
			Object[] nameArgs = MemberNameTable.packArgs(client, fromClient, nameKey);
			Method nameMethod = MemberNameTable.resolveMethod(-4126575997447234780L, key);
			String productName;
			try {
				productName = (String) nameMethod.invoke(null, nameArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			String title;
			titleReady: {
				int choice;
				fallbackTitle: {
					alternativeTitle: {
						String titleKey;
						titleKeyReady: {
							int keyIndex;
							decodeTitleKey: {
								defaultTitleKey: {
									choice = fromClient ? 1 : 0;
									// Title key selection: with key above 0 and a zero status
									// code, client dialogs choose between two keys by alternative
									// and other dialogs between two more keys by alternative. A
									// nonzero status code instead chooses within that second pair
									// by fromClient.
									if (key <= 0L || flag != 0) {
										break fallbackTitle;
									}
									if (choice != 0) {
										keyIndex = alternative ? 1 : 0;
										if (key > 0L) {
											if (keyIndex != 0) {
												titleKey = decodeString(-2106819180 + -(char) -4446,
														-2106819180 + -(char) -11309, (int) key);
												break titleKeyReady;
											}
											break defaultTitleKey;
										}
										break decodeTitleKey;
									}
									break alternativeTitle;
								}
								// Key index for a client dialog that is not alternative, reached
								// through defaultTitleKey.
								keyIndex = -2106819180 + -(char) -4447;
							}
							titleKey = decodeString(keyIndex, -2106819180 + -(char) -18489, (int) key);
						}
						Object[] titleArgs = MemberNameTable.packArgs(bundleKey, titleKey, new Object[]{});
						Method titleMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
						try {
							title = (String) titleMethod.invoke(null, titleArgs);
							break titleReady;
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					choice = alternative ? 1 : 0;
				}
				String titleKey;
				fallbackKeyReady: {
					if (key > 0L) {
						if (choice != 0) {
							titleKey = decodeString(-2106819180 + -(char) -4444, -2106819180 + -(char) -19169, (int) key);
							break fallbackKeyReady;
						}
						choice = -2106819180 + -(char) -4445;
					}
					titleKey = decodeString(choice, -2106819180 - 32556, (int) key);
				}
				Object[] titleArgs = MemberNameTable.packArgs(bundleKey, titleKey, new Object[]{});
				Method titleMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
				try {
					title = (String) titleMethod.invoke(null, titleArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			String message;
			messageReady: {
				int choice;
				fallbackMessage: {
					alternativeMessage: {
						String messageKey;
						messageKeyReady: {
							int keyIndex;
							decodeMessageKey: {
								defaultMessageKey: {
									choice = fromClient ? 1 : 0;
									// Message keys follow the same selection as the title, with
									// their own four entries.
									if (key <= 0L || flag != 0) {
										break fallbackMessage;
									}
									if (choice != 0) {
										keyIndex = alternative ? 1 : 0;
										if (key > 0L) {
											if (keyIndex != 0) {
												messageKey = decodeString(-2106819180 + -(char) -4450,
														2106819180 + (char) -16163, (int) key);
												break messageKeyReady;
											}
											break defaultMessageKey;
										}
										break decodeMessageKey;
									}
									break alternativeMessage;
								}
								keyIndex = -2106819180 + -(char) -4451;
							}
							messageKey = decodeString(keyIndex, -2106819180 + -(char) -7014, (int) key);
						}
						Object[] messageArgs = MemberNameTable.packArgs(bundleKey, messageKey, new Object[]{});
						Method messageMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
						try {
							message = (String) messageMethod.invoke(null, messageArgs);
							break messageReady;
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					choice = alternative ? 1 : 0;
				}
				String messageKey;
				fallbackKeyReady: {
					if (key > 0L) {
						if (choice != 0) {
							messageKey = decodeString(-2106819180 + -(char) -4448, 2106819180 + (char) -16150, (int) key);
							break fallbackKeyReady;
						}
						choice = -2106819180 + -(char) -4449;
					}
					messageKey = decodeString(choice, -2106819180 + -(char) -21677, (int) key);
				}
				Object[] messageArgs = MemberNameTable.packArgs(bundleKey, messageKey, new Object[]{});
				Method messageMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
				try {
					message = (String) messageMethod.invoke(null, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			// Starts at 1, so a failure before or during the dialog counts as the second option.
			int answer = 1;
			try {
				Frame rootFrame = JOptionPane.getRootFrame();
				String[] options = new String[2];
				Object[] firstOptionArgs = MemberNameTable.packArgs(bundleKey,
						decodeString(-2106819180 + -(char) -4438, 2106819180 + (char) -1913, (int) key), new Object[0]);
				Method firstOptionMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
				try {
					options[0] = (String) firstOptionMethod.invoke(null, firstOptionArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] secondOptionArgs = MemberNameTable.packArgs(bundleKey,
						decodeString(-2106819180 + -(char) -4439, -2106819180 + -(char) -982, (int) key), new Object[0]);
				Method secondOptionMethod = MemberNameTable.resolveMethod(-4218465072635058103L, key);
				try {
					options[1] = (String) secondOptionMethod.invoke(null, secondOptionArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				// Exceptions from fetching labels or showing the dialog are swallowed here,
				// leaving answer at its previous value.
				answer = Messages.showDialog(rootFrame, message, title, options, 0, Messages.getErrorIcon());
			} catch (Throwable ignored) {
			}
			int useClientUrl = answer;
			// With key at least 0 and a zero status code, only index 0 opens a URL, and fromClient
			// then picks the client or default URL; any other index returns. Otherwise the index
			// itself decides, and a nonzero index takes the client URL.
			if (key >= 0L && flag == 0) {
				if (useClientUrl != 0) {
					return;
				}
				useClientUrl = fromClient ? 1 : 0;
			}
			String url;
			if (useClientUrl != 0) {
				Object binderValue = MemberNameTable.resolveField(-4126926217924565341L, key).get(this);
				Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
				Method clientMethod = MemberNameTable.resolveMethod(-4203910094872106304L, key);
				Object clientValue;
				try {
					clientValue = clientMethod.invoke(client, clientArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] urlArgs = MemberNameTable.packArgs(urlInt, clientValue, (short) urlShort, (char) urlChar);
				Method urlMethod = MemberNameTable.resolveMethod(-4126766790668336882L, key);
				try {
					url = (String) urlMethod.invoke(binderValue, urlArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} else {
				Object binderValue = MemberNameTable.resolveField(-4126926217924565341L, key).get(this);
				Object[] urlArgs = MemberNameTable.packArgs(defaultUrlKey);
				Method urlMethod = MemberNameTable.resolveMethod(-4126807499639516987L, key);
				try {
					url = (String) urlMethod.invoke(binderValue, urlArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			// The URL is opened on the calling thread.
			BrowserUtil.browse(url);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns a resolved message. For fromClient it is a formatted message whose single argument
	 * is a name from a resolved static method called with the client; otherwise it is a fixed
	 * message without arguments.
	 */
	@Override
	public String productMessage(ClientId2 client, boolean fromClient, long key) {
		try {
			long nameKey = key ^ 0x3d5b16cfb4caL;
			long bundleKey = key ^ 0x77def86cf224L;
			if (fromClient) {
				// The format string is decoded first, and its one placeholder argument is filled
				// with the name below.
				String format = decodeString(-1593549060 - 15523, -1593549060 - 17275, (int) key);
				Object[] formatArgs = new Object[1];
				Object[] nameArgs = MemberNameTable.packArgs(client, false, nameKey);
				Method nameMethod = MemberNameTable.resolveMethod(7640948675781244821L, key);
				String name;
				try {
					name = (String) nameMethod.invoke(null, nameArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				formatArgs[0] = name;
				Object[] messageArgs = MemberNameTable.packArgs(bundleKey, format, formatArgs);
				Method messageMethod = MemberNameTable.resolveMethod(7621338471375717624L, key);
				try {
					return (String) messageMethod.invoke(null, messageArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			Object[] messageArgs = MemberNameTable.packArgs(bundleKey,
					decodeString(-1593549060 - 15524, 1593549060 + 18757, (int) key), new Object[0]);
			Method messageMethod = MemberNameTable.resolveMethod(7621338471375717624L, key);
			try {
				return (String) messageMethod.invoke(null, messageArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Formats a date in English with DateFormat style 1, which is DateFormat.LONG, so the month is
	 * written out in words.
	 */
	private static String formatDate(Date date) {
		return DateFormat.getDateInstance(1, Locale.ENGLISH).format(date);
	}

	/**
	 * Performs the same two-way URL lookup that the dialog methods use before browsing. For
	 * fromClient the binder is asked with a value from the client and the split URL key; otherwise
	 * it is asked with the default URL key.
	 */
	@Override
	public String resolveUrl(ClientId2 client, long key, boolean fromClient) {
		try {
			long clientKey = key ^ 0xf98c5227967L;
			int clientInt = (int) (clientKey >>> 32);
			int clientShort = (int) (clientKey << 32 >>> 48);
			int clientChar = (int) (clientKey << 48 >>> 48);
			long urlKey = key ^ 0x76e44eb0f5adL;
			int urlInt = (int) (urlKey >>> 32);
			int urlShort = (int) (urlKey << 32 >>> 48);
			int urlChar = (int) (urlKey << 48 >>> 48);
			long defaultUrlKey = key ^ 0x2e607c1d4390L;
			// Only fromClient decides between the client-specific lookup and the default lookup;
			// the flag plays no part here.
			if (fromClient) {
				Object binderValue = MemberNameTable.resolveField(5609550835108851136L, key).get(this);
				Object[] clientArgs = MemberNameTable.packArgs(clientInt, (short) clientShort, (char) clientChar);
				Method clientMethod = MemberNameTable.resolveMethod(5677808439129842083L, key);
				Object clientValue;
				try {
					clientValue = clientMethod.invoke(client, clientArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
				Object[] urlArgs = MemberNameTable.packArgs(urlInt, clientValue, (short) urlShort, (char) urlChar);
				Method urlMethod = MemberNameTable.resolveMethod(5609745485928680045L, key);
				try {
					return (String) urlMethod.invoke(binderValue, urlArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
			Object binderValue = MemberNameTable.resolveField(5609550835108851136L, key).get(this);
			Object[] urlArgs = MemberNameTable.packArgs(defaultUrlKey);
			Method urlMethod = MemberNameTable.resolveMethod(5609713591849917350L, key);
			try {
				return (String) urlMethod.invoke(binderValue, urlArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the value of a field of this Channel, resolved from a fixed id and the key, cast to
	 * Binder.
	 */
	@Override
	public Binder getPageCache(long key) {
		try {
			return (Binder) MemberNameTable.resolveField(4935703990914032742L, key).get(this);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Takes the name from the client when fromClient is set and from ApplicationNamesInfo
	 * otherwise. With a nonzero status code the name is returned even if it is null. With a zero
	 * code a null name falls back to asking the client, even when fromClient was false.
	 */
	private static String productName(ClientId2 client, boolean fromClient, long key) {
		try {
			long nameKey = key ^ 0x13664fd67fb5L;
			int flag = StartupFlags.computeStatusCode();
			String name;
			if (fromClient) {
				Object[] nameArgs = MemberNameTable.packArgs(nameKey);
				Method nameMethod = MemberNameTable.resolveMethod(-2509772444508046525L, key);
				try {
					name = (String) nameMethod.invoke(client, nameArgs);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} else {
				name = ApplicationNamesInfo.getInstance().getFullProductName();
			}
			if (flag != 0) {
				return name;
			}
			if (name != null) {
				return name;
			}
			Object[] nameArgs = MemberNameTable.packArgs(nameKey);
			Method nameMethod = MemberNameTable.resolveMethod(-2509772444508046525L, key);
			try {
				return (String) nameMethod.invoke(client, nameArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Calls one resolved static method with a bundle key derived from key, a decoded string and no
	 * format arguments, and returns its String.
	 */
	@Override
	public String lookupBody(ClientId2 client, long key) {
		try {
			Object[] args = MemberNameTable.packArgs(key ^ 0x68ce680a9a57L,
					decodeString(828493470 + 31630, -828493470 - 20541, (int) key), new Object[0]);
			Method method = MemberNameTable.resolveMethod(123692744667835531L, key);
			try {
				return (String) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same pattern as lookupBody, with its own derived bundle key, decoded string and method id.
	 */
	@Override
	public String lookupTitle(long key, ClientId2 client) {
		try {
			Object[] args = MemberNameTable.packArgs(key ^ 0x337f8946460dL,
					decodeString(-802279470 - -26277, 802279470 - 26200, (int) key), new Object[0]);
			Method method = MemberNameTable.resolveMethod(-2455259678453206831L, key);
			try {
				return (String) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same pattern as lookupBody, with its own derived bundle key, decoded string and method id.
	 */
	@Override
	public String lookupLink(ClientId2 client, long key) {
		try {
			Object[] args = MemberNameTable.packArgs(key ^ 0x707f955f714cL,
					decodeString(-868731960 + -(char) -28013, -868731960 - 14077, (int) key), new Object[0]);
			Method method = MemberNameTable.resolveMethod(-1536737560549800048L, key);
			try {
				return (String) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same pattern as lookupBody; the resolved method receives only the bundle key, the decoded
	 * string and an empty argument array.
	 */
	@Override
	public String lookupPrefixed(ClientId2 client, String title, long key) {
		try {
			Object[] args = MemberNameTable.packArgs(key ^ 0x3192f8e68921L,
					decodeString(-1584505230 - 1305, -1584505230 - -563, (int) key), new Object[]{});
			Method method = MemberNameTable.resolveMethod(1351406141641605117L, key);
			try {
				return (String) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same pattern as lookupBody; the resolved method receives only the bundle key, the decoded
	 * string and an empty argument array.
	 */
	@Override
	public String lookupSuffixed(long key, String title) {
		try {
			Object[] args = MemberNameTable.packArgs(key ^ 0x675f5158b410L,
					decodeString(137361360 + 27799, -137361360 - 14784, (int) key), new Object[]{});
			Method method = MemberNameTable.resolveMethod(3454399952525591244L, key);
			try {
				return (String) method.invoke(null, args);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Decodes one entry of the string table on first use and caches it.
	private static String decodeString(int index, int seed, int key) {
		// The slot mixes index, key and a constant and keeps 16 bits, and it must land in 0..40.
		// For example, index 5 with key 3 gives 5^3^0x4ad6 = 0x4ad0, which lies outside that
		// range, so each caller pairs its arguments to reach a valid slot.
		int slot = (index ^ key ^ 0x4ad6) & 0xffff;
		// Each slot is decoded once, and later calls return the cached value whatever seed they
		// pass.
		if (stringCache[slot] == null) {
			char[] chars = stringTable[slot].toCharArray();
			int shift;
			// The low byte of the first character selects a per-string shift from a fixed
			// 256-entry mapping.
			switch (chars[0] & 0xff) {
				case 0: shift = 6; break;
				case 1: shift = 142; break;
				case 2: shift = 22; break;
				case 3: shift = 28; break;
				case 4: shift = 63; break;
				case 5: shift = 75; break;
				case 6: shift = 179; break;
				case 7: shift = 137; break;
				case 8: shift = 46; break;
				case 9: shift = 139; break;
				case 10: shift = 250; break;
				case 11: shift = 125; break;
				case 12: shift = 117; break;
				case 13: shift = 35; break;
				case 14: shift = 120; break;
				case 15: shift = 231; break;
				case 16: shift = 69; break;
				case 17: shift = 19; break;
				case 18: shift = 110; break;
				case 19: shift = 41; break;
				case 20: shift = 192; break;
				case 21: shift = 180; break;
				case 22: shift = 9; break;
				case 23: shift = 128; break;
				case 24: shift = 95; break;
				case 25: shift = 249; break;
				case 26: shift = 97; break;
				case 27: shift = 220; break;
				case 28: shift = 116; break;
				case 29: shift = 197; break;
				case 30: shift = 78; break;
				case 31: shift = 161; break;
				case 32: shift = 76; break;
				case 33: shift = 26; break;
				case 34: shift = 166; break;
				case 35: shift = 218; break;
				case 36: shift = 152; break;
				case 37: shift = 88; break;
				case 38: shift = 225; break;
				case 39: shift = 164; break;
				case 40: shift = 130; break;
				case 41: shift = 227; break;
				case 42: shift = 183; break;
				case 43: shift = 237; break;
				case 44: shift = 73; break;
				case 45: shift = 8; break;
				case 46: shift = 121; break;
				case 47: shift = 16; break;
				case 48: shift = 135; break;
				case 49: shift = 140; break;
				case 50: shift = 38; break;
				case 51: shift = 108; break;
				case 52: shift = 51; break;
				case 53: shift = 156; break;
				case 54: shift = 118; break;
				case 55: shift = 119; break;
				case 56: shift = 104; break;
				case 57: shift = 43; break;
				case 58: shift = 240; break;
				case 59: shift = 72; break;
				case 60: shift = 133; break;
				case 61: shift = 144; break;
				case 62: shift = 169; break;
				case 63: shift = 21; break;
				case 64: shift = 187; break;
				case 65: shift = 87; break;
				case 66: shift = 230; break;
				case 67: shift = 96; break;
				case 68: shift = 44; break;
				case 69: shift = 155; break;
				case 70: shift = 154; break;
				case 71: shift = 235; break;
				case 72: shift = 160; break;
				case 73: shift = 111; break;
				case 74: shift = 61; break;
				case 75: shift = 167; break;
				case 76: shift = 134; break;
				case 77: shift = 232; break;
				case 78: shift = 4; break;
				case 79: shift = 242; break;
				case 80: shift = 83; break;
				case 81: shift = 74; break;
				case 82: shift = 252; break;
				case 83: shift = 236; break;
				case 84: shift = 80; break;
				case 85: shift = 195; break;
				case 86: shift = 42; break;
				case 87: shift = 5; break;
				case 88: shift = 94; break;
				case 89: shift = 107; break;
				case 90: shift = 34; break;
				case 91: shift = 182; break;
				case 92: shift = 239; break;
				case 93: shift = 228; break;
				case 94: shift = 25; break;
				case 95: shift = 92; break;
				case 96: shift = 59; break;
				case 97: shift = 24; break;
				case 98: shift = 203; break;
				case 99: shift = 174; break;
				case 100: shift = 198; break;
				case 101: shift = 214; break;
				case 102: shift = 229; break;
				case 103: shift = 181; break;
				case 104: shift = 219; break;
				case 105: shift = 67; break;
				case 106: shift = 50; break;
				case 107: shift = 14; break;
				case 108: shift = 241; break;
				case 109: shift = 55; break;
				case 110: shift = 211; break;
				case 111: shift = 159; break;
				case 112: shift = 202; break;
				case 113: shift = 247; break;
				case 114: shift = 171; break;
				case 115: shift = 194; break;
				case 116: shift = 132; break;
				case 117: shift = 56; break;
				case 118: shift = 209; break;
				case 119: shift = 196; break;
				case 120: shift = 53; break;
				case 121: shift = 115; break;
				case 122: shift = 31; break;
				case 123: shift = 13; break;
				case 124: shift = 106; break;
				case 125: shift = 60; break;
				case 126: shift = 58; break;
				case 127: shift = 98; break;
				case 128: shift = 172; break;
				case 129: shift = 248; break;
				case 130: shift = 124; break;
				case 131: shift = 18; break;
				case 132: shift = 205; break;
				case 133: shift = 146; break;
				case 134: shift = 204; break;
				case 135: shift = 3; break;
				case 136: shift = 7; break;
				case 137: shift = 99; break;
				case 138: shift = 157; break;
				case 139: shift = 52; break;
				case 140: shift = 217; break;
				case 141: shift = 221; break;
				case 142: shift = 11; break;
				case 143: shift = 90; break;
				case 144: shift = 158; break;
				case 145: shift = 40; break;
				case 146: shift = 39; break;
				case 147: shift = 15; break;
				case 148: shift = 245; break;
				case 149: shift = 37; break;
				case 150: shift = 102; break;
				case 151: shift = 148; break;
				case 152: shift = 127; break;
				case 153: shift = 81; break;
				case 154: shift = 47; break;
				case 155: shift = 222; break;
				case 156: shift = 150; break;
				case 157: shift = 190; break;
				case 158: shift = 77; break;
				case 159: shift = 162; break;
				case 160: shift = 109; break;
				case 161: shift = 216; break;
				case 162: shift = 105; break;
				case 163: shift = 84; break;
				case 164: shift = 188; break;
				case 165: shift = 54; break;
				case 166: shift = 36; break;
				case 167: shift = 2; break;
				case 168: shift = 62; break;
				case 169: shift = 212; break;
				case 170: shift = 113; break;
				case 171: shift = 173; break;
				case 172: shift = 191; break;
				case 173: shift = 244; break;
				case 174: shift = 45; break;
				case 175: shift = 163; break;
				case 176: shift = 223; break;
				case 177: shift = 149; break;
				case 178: shift = 253; break;
				case 179: shift = 27; break;
				case 180: shift = 185; break;
				case 181: shift = 57; break;
				case 182: shift = 177; break;
				case 183: shift = 114; break;
				case 184: shift = 48; break;
				case 185: shift = 186; break;
				case 186: shift = 136; break;
				case 187: shift = 151; break;
				case 188: shift = 145; break;
				case 189: shift = 213; break;
				case 190: shift = 147; break;
				case 191: shift = 215; break;
				case 192: shift = 17; break;
				case 193: shift = 243; break;
				case 194: shift = 234; break;
				case 195: shift = 165; break;
				case 196: shift = 226; break;
				case 197: shift = 210; break;
				case 198: shift = 112; break;
				case 199: shift = 178; break;
				case 200: shift = 255; break;
				case 201: shift = 82; break;
				case 202: shift = 206; break;
				case 203: shift = 138; break;
				case 204: shift = 68; break;
				case 205: shift = 168; break;
				case 206: shift = 208; break;
				case 207: shift = 129; break;
				case 208: shift = 86; break;
				case 209: shift = 170; break;
				case 210: shift = 122; break;
				case 211: shift = 101; break;
				case 212: shift = 23; break;
				case 213: shift = 30; break;
				case 214: shift = 126; break;
				case 215: shift = 200; break;
				case 216: shift = 141; break;
				case 217: shift = 64; break;
				case 218: shift = 103; break;
				case 219: shift = 93; break;
				case 220: shift = 201; break;
				case 221: shift = 12; break;
				case 222: shift = 89; break;
				case 223: shift = 175; break;
				case 224: shift = 91; break;
				case 225: shift = 143; break;
				case 226: shift = 238; break;
				case 227: shift = 233; break;
				case 228: shift = 199; break;
				case 229: shift = 71; break;
				case 230: shift = 193; break;
				case 231: shift = 176; break;
				case 232: shift = 224; break;
				case 233: shift = 254; break;
				case 234: shift = 65; break;
				case 235: shift = 49; break;
				case 236: shift = 29; break;
				case 237: shift = 123; break;
				case 238: shift = 153; break;
				case 239: shift = 207; break;
				case 240: shift = 33; break;
				case 241: shift = 100; break;
				case 242: shift = 20; break;
				case 243: shift = 246; break;
				case 244: shift = 10; break;
				case 245: shift = 70; break;
				case 246: shift = 85; break;
				case 247: shift = 1; break;
				case 248: shift = 184; break;
				case 249: shift = 251; break;
				case 250: shift = 66; break;
				case 251: shift = 0; break;
				case 252: shift = 32; break;
				case 253: shift = 189; break;
				case 254: shift = 131; break;
				default: shift = 79; break;
			}
			// Two 8-bit keys come from seed^key: its low byte and its next byte, each minus the
			// shift and wrapped into 0..255. For example, a low byte of 16 with shift 20 gives
			// 252.
			int mixed = seed ^ key;
			int evenKey = (mixed & 0xff) - shift;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((mixed & 0xffff) >>> 8) - shift;
			if (oddKey < 0) {
				oddKey += 256;
			}
			// Even and odd positions use separate running keys. After each character the key is
			// rotated right by 3 within 8 bits and mixed with the decoded character, so each
			// output depends on all earlier characters of the same parity. For example, key 0x01
			// rotates to 0x20.
			for (int position = 0; position < chars.length; position++) {
				char current = chars[position];
				if (position % 2 == 0) {
					chars[position] = (char) (current ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
				} else {
					chars[position] = (char) (current ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
				}
			}
			// Interned so that equal decoded strings share one instance.
			stringCache[slot] = new String(chars).intern();
		}
		return stringCache[slot];
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is rethrown unchanged. Callers infer T as
		// RuntimeException, and the declared return type lets them write throw sneakyThrow(...) so
		// the compiler treats the path as ending.
		throw (T) thrown;
	}
}
