package com.dalvarel.activation;

import com.jetbrains.codeWithMe.model.MemberNameTable;

import com.app.errors.handling.internal.ExceptionWrapper;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.runtime.state.ActivationContext;
import com.dalvarel.runtime.state.License;
import com.app.util.LicenseState;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

public final class ReflectHandler implements InvocationHandler {

	public static final String label;
	private final ActivationContext source;
	private static final String[] strings;
	private static final String[] stringCache;

	// Unpacks the encoded string pool into strings
	static {
		long seed = 75011852322223L;
		String[] decoded = new String[39];
		int count = 0;
		String encoded = "";
		int encodedLength = ""
				.length();
		char chunkLength = '\u001f';
		int offset = -1;
		chunks: while (true) {
			int mask = 75;
			offset++;
			String chunk = encoded.substring(offset, Math.min(offset + chunkLength, encodedLength));
			int stage = -1;
			while (true) {
				int currentStage = stage;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int position = 0;
				int limit = charCount;
				char[] buffer = chars;
				int key = mask;
				int check;
				if (charCount == 1) {
					check = 0;
				} else {
					check = 1;
				}
				while (true) {
					if (check != 0) {
						if (limit <= position) {
							String value = new String(buffer).intern();
							switch (currentStage) {
								case 0:
									decoded[count++] = value;
									if ((offset += chunkLength) < encodedLength) {
										chunkLength = encoded.charAt(offset);
										break;
									}
									java.util.Arrays.fill(decoded, count, decoded.length, "");
									strings = decoded;
									stringCache = new String[39];
									label = decode(-248493413, -248482267, (int) seed);
									break chunks;
								default:
									decoded[count++] = value;
									if ((offset += chunkLength) < encodedLength) {
										chunkLength = encoded.charAt(offset);
										continue chunks;
									}
									encoded = "";
									encodedLength = "".length();
									chunkLength = '\u0005';
									offset = -1;
									break;
							}
							mask = 92;
							offset++;
							chunk = encoded.substring(offset, Math.min(offset + chunkLength, encodedLength));
							stage = 0;
							break;
						}
						check = 0;
						continue;
					}
					int currentKey = key;
					char[] target = buffer;
					int at = position;
					while (true) {
						char original = target[at];
						int salt;
						switch (position % 7) {
							case 0:
								salt = 41;
								break;
							case 1:
								salt = 62;
								break;
							case 2:
								salt = 57;
								break;
							case 3:
								salt = 53;
								break;
							case 4:
								salt = 108;
								break;
							case 5:
								salt = 122;
								break;
							default:
								salt = 50;
								break;
						}
						target[at] = (char) (original ^ (currentKey ^ salt));
						position++;
						if (key != 0) {
							check = 1;
							break;
						}
						currentKey = key;
						target = buffer;
						at = key;
					}
				}
			}
		}
	}

	public ReflectHandler(ActivationContext source) {
		this.source = source;
	}

	// Builds and fills a reflectively loaded result object; returns null on any failure
	@Override
	public Object invoke(final Object target, final Method method, final Object[] args) {
		final long seed = 46189928699866L;
		final String flowKey = FlowKey.current();
		try {
			Class targetClass = Class.forName(decode(-1850446260 - -(char) -5508, 1850315190 + (char) -2469, (int) seed));
			Constructor constructor = targetClass.getDeclaredConstructor();
			Object[] constructorArgs = MemberNameTable.packArgs(new Object[0]);
			Method newInstance = MemberNameTable.resolveMethod(-2915778448592197469L, seed);
			Object result;
			try {
				result = newInstance.invoke(constructor, constructorArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			populate: {
				try {
					ActivationContext source = this.source;
					LicenseState state = source.state();
					Iterable relatedStates = source.relatedStates();
					LicenseInfo info = state.info();
					HashMap references = new HashMap<>();
					HashMap dates = new HashMap<>();
					HashMap entries = new HashMap<>();
					License license = state.license();
					primary: {
						primaryEntry: {
							status: {
								typed: {
									boolean matched;
									typeChecked: {
										Throwable e;
										dateFailed: {
											Throwable e1;
											attributesFailed: {
												plain: {
													attributed: {
														Throwable e2;
														detailsFailed: {
															Throwable e3;
															try {
																Field idField = targetClass.getDeclaredField(decode(-1850446260
																		- -(char) -5507, -1850446260 - -(char) -22162,
																		(int) seed));
																Object[] idArgs = MemberNameTable.packArgs(result, license.id());
																Method idSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
																try {
																	idSetter.invoke(idField, idArgs);
																} catch (InvocationTargetException e4) {
																	throw e4.getTargetException();
																}
																if (flowKey != null) {
																	break primary;
																}
																try {
																	if (info != null) {
																		try {
																			Field summaryField = targetClass.getDeclaredField(decode(-1850446260
																					- -(char) -5506,
																					1850446260 - (char) -18123, (int) seed));
																			Object[] summaryArgs = MemberNameTable.packArgs(result, source.summary());
																			Method summarySetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
																			try {
																				summarySetter.invoke(summaryField, summaryArgs);
																			} catch (InvocationTargetException e4) {
																				throw e4.getTargetException();
																			}
																			Field activeField = targetClass.getDeclaredField(decode(-1850446260
																					- -(char) -5505,
																					1850446260 - (char) -8733, (int) seed));
																			Object[] activeArgs = MemberNameTable.packArgs(result, Boolean.valueOf(state.isActive()));
																			Method activeSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
																			try {
																				activeSetter.invoke(activeField, activeArgs);
																			} catch (InvocationTargetException e4) {
																				throw e4.getTargetException();
																			}
																			Field detailsField = targetClass.getDeclaredField(decode(-1850446260
																					- -(char) -5504,
																					1850315190 + (char) -864, (int) seed));
																			Object[] detailsArgs = MemberNameTable.packArgs(result, source.details());
																			Method detailsSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
																			try {
																				detailsSetter.invoke(detailsField, detailsArgs);
																			} catch (InvocationTargetException e4) {
																				throw e4.getTargetException();
																			}
																			matched = info instanceof AttributedLicense;
																			if (flowKey == null) {
																				if (matched) {
																					break attributed;
																				}
																				break plain;
																			}
																			break typeChecked;
																		} catch (Throwable e4) {
																			e2 = e4;
																			break detailsFailed;
																		}
																	}
																	break primaryEntry;
																} catch (Throwable e4) {
																	e3 = e4;
																}
															} catch (Throwable e4) {
																try {
																	throw unwrap(e4);
																} catch (Throwable e5) {
																	e3 = e5;
																}
															}
															try {
																throw unwrap(e3);
															} catch (Throwable e4) {
																e2 = e4;
															}
														}
														throw unwrap(e2);
													}
													AttributedLicense attributedLicense = (AttributedLicense) info;
													try {
														Field idKeyField = targetClass.getDeclaredField(decode(-1850446260
																- -(char) -5503, -1850446260 - -(char) -2369, (int) seed));
														Object[] idKeyArgs = MemberNameTable.packArgs(result,
																attributedLicense.attributes().get(new IdKey(attributedLicense.id())));
														Method idKeySetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
														try {
															idKeySetter.invoke(idKeyField, idKeyArgs);
														} catch (InvocationTargetException e2) {
															throw e2.getTargetException();
														}
														Field scopedIdKeyField = targetClass.getDeclaredField(decode(-1850446260
																- -(char) -5502, 1850446260 - (char) -2749, (int) seed));
														Object[] scopedIdKeyArgs = MemberNameTable.packArgs(result,
																attributedLicense.attributes().get(new ScopedIdKey(attributedLicense.id())));
														Method scopedIdKeySetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
														try {
															scopedIdKeySetter.invoke(scopedIdKeyField, scopedIdKeyArgs);
														} catch (InvocationTargetException e2) {
															throw e2.getTargetException();
														}
														Field defaultKeyField = targetClass.getDeclaredField(decode(-1850446260
																- -(char) -5501, -1850446260 - -(char) -281, (int) seed));
														Object[] defaultKeyArgs = MemberNameTable.packArgs(result,
																attributedLicense.attributes().get(new DefaultKey()));
														Method defaultKeySetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
														try {
															defaultKeySetter.invoke(defaultKeyField, defaultKeyArgs);
														} catch (InvocationTargetException e2) {
															throw e2.getTargetException();
														}
														Field namedKeyField = targetClass.getDeclaredField(decode(-1850446260
																- -(char) -5516, 1850446260 - (char) -15405, (int) seed));
														Object[] namedKeyArgs = MemberNameTable.packArgs(result,
																Boolean.valueOf(Boolean.TRUE.equals(attributedLicense.attributes()
																.get(new NamedKey(decode(-1850446260 - -(char) -5515,
																-1850446260 - -(char) -11192, (int) seed))))));
														Method namedKeySetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
														try {
															namedKeySetter.invoke(namedKeyField, namedKeyArgs);
														} catch (InvocationTargetException e2) {
															throw e2.getTargetException();
														}
														if (flowKey == null) {
															break typed;
														}
													} catch (Throwable e2) {
														e1 = e2;
														break attributesFailed;
													}
												}
												try {
													try {
														Field dateField = targetClass.getDeclaredField(decode(-1850446260
																- -(char) -5514, 1850446260 - (char) -26867, (int) seed));
														Object[] dateArgs = MemberNameTable.packArgs(result, info.date());
														Method dateSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
														try {
															dateSetter.invoke(dateField, dateArgs);
														} catch (InvocationTargetException e2) {
															throw e2.getTargetException();
														}
														if (flowKey == null) {
															matched = info instanceof TaggedLicense;
															break typeChecked;
														}
														break status;
													} catch (Throwable e2) {
														e = e2;
														break dateFailed;
													}
												} catch (Throwable e2) {
													e1 = e2;
												}
											}
											try {
												throw unwrap(e1);
											} catch (Throwable e2) {
												e = e2;
											}
										}
										throw unwrap(e);
									}
									if (matched) {
										TaggedLicense taggedLicense = (TaggedLicense) info;
										try {
											Field planField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5513,
													-1850446260 - -(char) -2878, (int) seed));
											Object[] planArgs = MemberNameTable.packArgs(result, taggedLicense.plan());
											Method planSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
											try {
												planSetter.invoke(planField, planArgs);
											} catch (InvocationTargetException e) {
												throw e.getTargetException();
											}
											if (flowKey != null) {
												break status;
											}
											if (!taggedLicense.isScoped()) {
												break typed;
											}
										} catch (Throwable e) {
											throw unwrap(e);
										}
										String tags = taggedLicense.tags();
										Field tagMatchField;
										boolean tagMatched;
										matchResolved: {
											matchTrue: {
												String tagSource;
												try {
													tagMatchField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5512,
															-1850446260 - -(char) -972, (int) seed));
													tagSource = tags;
													if (flowKey == null) {
														if (tagSource == null) {
															break matchTrue;
														}
														tagSource = tags;
													}
												} catch (Throwable e) {
													throw unwrap(e);
												}
												try {
													Object[] splitArgs = MemberNameTable.packArgs(tagSource.split(""));
													Method wrap = MemberNameTable.resolveMethod(-2915619258262255215L, seed);
													Object tagList;
													try {
														tagList = wrap.invoke(null, splitArgs);
													} catch (InvocationTargetException e) {
														throw e.getTargetException();
													}
													Object[] openArgs = MemberNameTable.noArgs();
													Method open = MemberNameTable.resolveMethod(-2887419840314545128L, seed);
													Object tagStream;
													try {
														tagStream = open.invoke(tagList, openArgs);
													} catch (InvocationTargetException e) {
														throw e.getTargetException();
													}
													String wanted = decode(-1850446260 - -(char) -5511,
															1850315190 + (char) -4316, (int) seed);
													Object[] filterArgs = MemberNameTable.packArgs(tagStream,
															(Predicate<String>) tag -> wanted.equals(tag));
													Method filter = MemberNameTable.resolveMethod(-2910815489116543580L, seed);
													Object filtered;
													try {
														filtered = filter.invoke(null, filterArgs);
													} catch (InvocationTargetException e) {
														throw e.getTargetException();
													}
													Object[] checkArgs = MemberNameTable.noArgs();
													Method check = MemberNameTable.resolveMethod(-2888783691263648379L, seed);
													try {
														tagMatched = (Boolean) check.invoke(filtered, checkArgs);
													} catch (InvocationTargetException e) {
														throw e.getTargetException();
													}
													if (flowKey != null) {
														break matchResolved;
													}
													if (!tagMatched) {
														tagMatched = false;
														break matchResolved;
													}
												} catch (Throwable e) {
													throw unwrap(e);
												}
											}
											tagMatched = true;
										}
										Object[] tagMatchArgs = MemberNameTable.packArgs(result, Boolean.valueOf(tagMatched));
										Method tagMatchSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
										try {
											tagMatchSetter.invoke(tagMatchField, tagMatchArgs);
										} catch (InvocationTargetException e) {
											throw e.getTargetException();
										}
									}
								}
								Field statusField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5510,
										1850446260 - (char) -17592, (int) seed));
								Object[] statusArgs = MemberNameTable.packArgs(result, describe(info));
								Method statusSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
								try {
									statusSetter.invoke(statusField, statusArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
							}
							populateMaps(license, info, entries, references, dates);
						}
						Field configField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5509,
								-1850446260 - -(char) -9997, (int) seed));
						Object[] configArgs = MemberNameTable.packArgs(result, Environment.current().config().value());
						Method configSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
						try {
							configSetter.invoke(configField, configArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
					Iterator iterator = relatedStates.iterator();
					while (true) {
						Object[] hasNextArgs = MemberNameTable.noArgs();
						Method hasNext = MemberNameTable.resolveMethod(-2888783691263648379L, seed);
						boolean more;
						try {
							more = (Boolean) hasNext.invoke(iterator, hasNextArgs);
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
						referencesDone: {
							if (more) {
								Object[] nextArgs = MemberNameTable.noArgs();
								Method next = MemberNameTable.resolveMethod(-2888746975957130710L, seed);
								Object element;
								try {
									element = next.invoke(iterator, nextArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
								LicenseState relatedState = (LicenseState) element;
								LicenseInfo relatedInfo = relatedState.info();
								stateDone: {
									Throwable e;
									try {
										if (flowKey != null) {
											break referencesDone;
										}
										try {
											if (relatedInfo != null) {
												populateMaps(relatedState.license(), relatedInfo, entries, references, dates);
											}
											break stateDone;
										} catch (Throwable e1) {
											e = e1;
										}
									} catch (Throwable e1) {
										try {
											throw unwrap(e1);
										} catch (Throwable e2) {
											e = e2;
										}
									}
									throw unwrap(e);
								}
								if (flowKey == null) {
									continue;
								}
							}
							Field referencesField;
							Map exportedReferences;
							referencesExported: {
								HashMap collected;
								referencesCopied: {
									referencesChecked: {
										Throwable e;
										try {
											referencesField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5492,
													1850446260 - (char) -8607, (int) seed));
											collected = references;
											if (flowKey != null) {
												break referencesCopied;
											}
											try {
												Object[] isEmptyArgs = MemberNameTable.noArgs();
												Method isEmpty = MemberNameTable.resolveMethod(-2887125918782785372L, seed);
												HashMap checked = collected;
												boolean empty;
												try {
													empty = (Boolean) isEmpty.invoke(checked, isEmptyArgs);
												} catch (InvocationTargetException e1) {
													throw e1.getTargetException();
												}
												if (empty) {
													Object[] emptyArgs = MemberNameTable.noArgs();
													Method emptyMap = MemberNameTable.resolveMethod(-2915842625945588753L, seed);
													try {
														exportedReferences = (Map) emptyMap.invoke(null, emptyArgs);
														break referencesExported;
													} catch (InvocationTargetException e1) {
														throw e1.getTargetException();
													}
												}
												break referencesChecked;
											} catch (Throwable e1) {
												e = e1;
											}
										} catch (Throwable e1) {
											try {
												throw unwrap(e1);
											} catch (Throwable e2) {
												e = e2;
											}
										}
										throw unwrap(e);
									}
									collected = references;
								}
								Object[] copyArgs = MemberNameTable.packArgs(collected);
								Method copy = MemberNameTable.resolveMethod(-2915568104488221013L, seed);
								try {
									exportedReferences = (Map) copy.invoke(null, copyArgs);
								} catch (InvocationTargetException e) {
									throw e.getTargetException();
								}
							}
							Object[] referencesArgs = MemberNameTable.packArgs(result, exportedReferences);
							Method referencesSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
							try {
								referencesSetter.invoke(referencesField, referencesArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						Field datesField;
						Map exportedDates;
						datesExported: {
							HashMap collected;
							datesCopied: {
								datesChecked: {
									Throwable e;
									try {
										datesField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5491,
												1850446260 - (char) -3237, (int) seed));
										collected = dates;
										if (flowKey != null) {
											break datesCopied;
										}
										try {
											Object[] isEmptyArgs = MemberNameTable.noArgs();
											Method isEmpty = MemberNameTable.resolveMethod(-2887125918782785372L, seed);
											HashMap checked = collected;
											boolean empty;
											try {
												empty = (Boolean) isEmpty.invoke(checked, isEmptyArgs);
											} catch (InvocationTargetException e1) {
												throw e1.getTargetException();
											}
											if (empty) {
												Object[] emptyArgs = MemberNameTable.noArgs();
												Method emptyMap = MemberNameTable.resolveMethod(-2915842625945588753L, seed);
												try {
													exportedDates = (Map) emptyMap.invoke(null, emptyArgs);
													break datesExported;
												} catch (InvocationTargetException e1) {
													throw e1.getTargetException();
												}
											}
											break datesChecked;
										} catch (Throwable e1) {
											e = e1;
										}
									} catch (Throwable e1) {
										try {
											throw unwrap(e1);
										} catch (Throwable e2) {
											e = e2;
										}
									}
									throw unwrap(e);
								}
								collected = dates;
							}
							Object[] copyArgs = MemberNameTable.packArgs(collected);
							Method copy = MemberNameTable.resolveMethod(-2915568104488221013L, seed);
							try {
								exportedDates = (Map) copy.invoke(null, copyArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						Field entriesField;
						Map exportedEntries;
						entriesExported: {
							HashMap collected;
							entriesCopied: {
								entriesChecked: {
									Throwable e;
									try {
										Object[] datesArgs = MemberNameTable.packArgs(result, exportedDates);
										Method datesSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
										try {
											datesSetter.invoke(datesField, datesArgs);
										} catch (InvocationTargetException e1) {
											throw e1.getTargetException();
										}
										entriesField = targetClass.getDeclaredField(decode(-1850446260 - -(char) -5490,
												-1850446260 - -(char) -15184, (int) seed));
										collected = entries;
										if (flowKey != null) {
											break entriesCopied;
										}
										try {
											Object[] isEmptyArgs = MemberNameTable.noArgs();
											Method isEmpty = MemberNameTable.resolveMethod(-2887125918782785372L, seed);
											HashMap checked = collected;
											boolean empty;
											try {
												empty = (Boolean) isEmpty.invoke(checked, isEmptyArgs);
											} catch (InvocationTargetException e1) {
												throw e1.getTargetException();
											}
											if (empty) {
												Object[] emptyArgs = MemberNameTable.noArgs();
												Method emptyMap = MemberNameTable.resolveMethod(-2915842625945588753L, seed);
												try {
													exportedEntries = (Map) emptyMap.invoke(null, emptyArgs);
													break entriesExported;
												} catch (InvocationTargetException e1) {
													throw e1.getTargetException();
												}
											}
											break entriesChecked;
										} catch (Throwable e1) {
											e = e1;
										}
									} catch (Throwable e1) {
										try {
											throw unwrap(e1);
										} catch (Throwable e2) {
											e = e2;
										}
									}
									throw unwrap(e);
								}
								collected = entries;
							}
							Object[] copyArgs = MemberNameTable.packArgs(collected);
							Method copy = MemberNameTable.resolveMethod(-2915568104488221013L, seed);
							try {
								exportedEntries = (Map) copy.invoke(null, copyArgs);
							} catch (InvocationTargetException e) {
								throw e.getTargetException();
							}
						}
						Object[] entriesArgs = MemberNameTable.packArgs(result, exportedEntries);
						Method entriesSetter = MemberNameTable.resolveMethod(-2914343763048751449L, seed);
						try {
							entriesSetter.invoke(entriesField, entriesArgs);
							break populate;
						} catch (InvocationTargetException e) {
							throw e.getTargetException();
						}
					}
				} catch (Throwable e) {
					Method onFailure = targetClass.getDeclaredMethod(decode(-1850446260 - -(char) -5488,
							-1850446260 - -(char) -16585, (int) seed), targetClass);
					Object[] hookArgs = MemberNameTable.packArgs(null, new Object[]{result});
					Method invoker = MemberNameTable.resolveMethod(-2915680378393407457L, seed);
					try {
						invoker.invoke(onFailure, hookArgs);
					} catch (InvocationTargetException e1) {
						throw e1.getTargetException();
					}
					throw e;
				}
			}
			Method onSuccess = targetClass.getDeclaredMethod(decode(-1850446260 - -(char) -5489, 1850446260 - (char) -9006,
					(int) seed), targetClass);
			Object[] hookArgs = MemberNameTable.packArgs(null, new Object[]{result});
			Method invoker = MemberNameTable.resolveMethod(-2915680378393407457L, seed);
			try {
				invoker.invoke(onSuccess, hookArgs);
				return result;
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
		} catch (Throwable ex) {
			return null;
		}
	}

	// Status text: an optional type prefix followed by the first matching state
	private static String describe(LicenseInfo info) {
		try {
			long seed = 11798540533008L;
			String flowKey = FlowKey.current();
			ExceptionWrapper ex1;
			fixed: {
				boolean matched;
				firstCheck: {
					ExceptionWrapper ex2;
					try {
						matched = info instanceof DatedLicense;
						if (flowKey != null) {
							break firstCheck;
						}
						if (matched) {
							break fixed;
						}
					} catch (ExceptionWrapper ex3) {
						try {
							throw unwrap(ex3);
						} catch (ExceptionWrapper ex4) {
							ex2 = ex4;
							throw unwrap(ex2);
						}
					}
					try {
						matched = info instanceof AttributedLicense;
						break firstCheck;
					} catch (ExceptionWrapper ex3) {
						ex2 = ex3;
					}
					throw unwrap(ex2);
				}
				attributedDone: {
					notAttributed: {
						try {
							if (flowKey != null) {
								break attributedDone;
							}
							if (!matched) {
								break notAttributed;
							}
						} catch (ExceptionWrapper ex2) {
							throw unwrap(ex2);
						}
						AttributedLicense attributedLicense = (AttributedLicense) info;
						try {
							matched = Boolean.TRUE.equals(attributedLicense.attributes().get(new FlagKey()));
							if (flowKey != null) {
								break attributedDone;
							}
							if (matched) {
								break fixed;
							}
						} catch (ExceptionWrapper ex2) {
							try {
								throw unwrap(ex2);
							} catch (ExceptionWrapper ex3) {
								ex1 = ex3;
								throw unwrap(ex1);
							}
						}
					}
					matched = info instanceof TaggedLicense;
				}
				String prefix;
				try {
					prefix = matched ? decode(-265416750 - -(char) -23998, 265416750 - (char) -16793, (int) seed) : "";
				} catch (ExceptionWrapper ex2) {
					throw unwrap(ex2);
				}
				String status;
				resolved: {
					boolean flag;
					afterRevoked: {
						notRevoked: {
							ExceptionWrapper ex2;
							try {
								flag = info.isRevoked();
								if (flowKey != null) {
									break afterRevoked;
								}
								if (!flag) {
									break notRevoked;
								}
							} catch (ExceptionWrapper ex3) {
								try {
									throw unwrap(ex3);
								} catch (ExceptionWrapper ex4) {
									ex2 = ex4;
									throw unwrap(ex2);
								}
							}
							try {
								status = decode(-265416750 - -(char) -23997, -265416750 - -(char) -13102, (int) seed);
								break resolved;
							} catch (ExceptionWrapper ex3) {
								ex2 = ex3;
							}
							throw unwrap(ex2);
						}
						flag = info.isExpired();
					}
					afterExpired: {
						notExpired: {
							ExceptionWrapper ex2;
							try {
								if (flowKey != null) {
									break afterExpired;
								}
								if (!flag) {
									break notExpired;
								}
							} catch (ExceptionWrapper ex3) {
								try {
									throw unwrap(ex3);
								} catch (ExceptionWrapper ex4) {
									ex2 = ex4;
									throw unwrap(ex2);
								}
							}
							try {
								status = decode(-265416750 - -(char) -23992, 265416750 - (char) -22201, (int) seed);
								break resolved;
							} catch (ExceptionWrapper ex3) {
								ex2 = ex3;
							}
							throw unwrap(ex2);
						}
						flag = info.isSuspended();
					}
					afterSuspended: {
						notSuspended: {
							ExceptionWrapper ex2;
							try {
								if (flowKey != null) {
									break afterSuspended;
								}
								if (!flag) {
									break notSuspended;
								}
							} catch (ExceptionWrapper ex3) {
								try {
									throw unwrap(ex3);
								} catch (ExceptionWrapper ex4) {
									ex2 = ex4;
									throw unwrap(ex2);
								}
							}
							try {
								status = decode(-265416750 - -(char) -23991, -265416750 - -(char) -25443, (int) seed);
								break resolved;
							} catch (ExceptionWrapper ex3) {
								ex2 = ex3;
							}
							throw unwrap(ex2);
						}
						flag = info.isPending();
					}
					afterPending: {
						notPending: {
							ExceptionWrapper ex2;
							try {
								if (flowKey != null) {
									break afterPending;
								}
								if (!flag) {
									break notPending;
								}
							} catch (ExceptionWrapper ex3) {
								try {
									throw unwrap(ex3);
								} catch (ExceptionWrapper ex4) {
									ex2 = ex4;
									throw unwrap(ex2);
								}
							}
							try {
								status = decode(-265416750 - -(char) -23994, -265416750 - -29691, (int) seed);
								break resolved;
							} catch (ExceptionWrapper ex3) {
								ex2 = ex3;
							}
							throw unwrap(ex2);
						}
						flag = info.isActive();
					}
					try {
						if (flag) {
							status = decode(-265416750 - -(char) -23993, 265416750 - (char) -6534, (int) seed);
							break resolved;
						}
					} catch (ExceptionWrapper ex2) {
						throw unwrap(ex2);
					}
					status = decode(-265416750 - -(char) -23988, 265416750 - (char) -22273, (int) seed);
				}
				return prefix + status;
			}
			try {
				return decode(-265416750 - -(char) -23995, 265416750 - (char) -16540, (int) seed);
			} catch (ExceptionWrapper ex2) {
				ex1 = ex2;
			}
			throw unwrap(ex1);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	private static void populateMaps(License license, LicenseInfo info, Map<String, Object> entries,
			Map<String, String> references, Map<String, Date> dates) throws ReflectiveOperationException {
		try {
			long seed = 53675024462282L;
			String id = license.id();
			String reference = describe(license, info);
			Date date = info.date();
			Class entryClass = Class.forName(decode(-818138940 - 29183, 818138940 + (char) -24328, (int) seed));
			Constructor constructor = entryClass.getDeclaredConstructor();
			Object[] constructorArgs = MemberNameTable.packArgs(new Object[0]);
			Method newInstance = MemberNameTable.resolveMethod(3573896714192604851L, seed);
			Object created;
			try {
				created = newInstance.invoke(constructor, constructorArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object entry = created;
			String flowKey = FlowKey.current();
			Field idField = entryClass.getDeclaredField(decode(-818138940 - 29182, -818138940 - 20508, (int) seed));
			Object[] idArgs = MemberNameTable.packArgs(entry, id);
			Method idSetter = MemberNameTable.resolveMethod(3575349144276203703L, seed);
			try {
				idSetter.invoke(idField, idArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Field referenceField = entryClass.getDeclaredField(decode(-818138940 - 29181, -818138940 - 23054, (int) seed));
			Object[] referenceArgs = MemberNameTable.packArgs(entry, reference);
			Method referenceSetter = MemberNameTable.resolveMethod(3575349144276203703L, seed);
			try {
				referenceSetter.invoke(referenceField, referenceArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Field dateField = entryClass.getDeclaredField(decode(-818138940 - 29170, 818138940 + 19835, (int) seed));
			Object[] dateArgs = MemberNameTable.packArgs(entry, date);
			Method dateSetter = MemberNameTable.resolveMethod(3575349144276203703L, seed);
			try {
				dateSetter.invoke(dateField, dateArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Field expiredField = entryClass.getDeclaredField(decode(-818138940 - 29132, -818138940 - 25840, (int) seed));
			Object[] expiredArgs = MemberNameTable.packArgs(entry, Boolean.valueOf(info.isExpired()));
			Method expiredSetter = MemberNameTable.resolveMethod(3575349144276203703L, seed);
			try {
				expiredSetter.invoke(expiredField, expiredArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			Object[] entryPutArgs = MemberNameTable.packArgs(id, entry);
			Method putEntry = MemberNameTable.resolveMethod(3601792572699589950L, seed);
			String guard;
			try {
				putEntry.invoke(entries, entryPutArgs);
				guard = flowKey;
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			referenceStored: {
				try {
					try {
						if (false) {
							throw (ReflectiveOperationException) null;
						}
						if (guard != null || reference == null) {
							break referenceStored;
						}
					} catch (ReflectiveOperationException e) {
						throw unwrap(e);
					}
					Object[] referencePutArgs = MemberNameTable.packArgs(id, reference);
					Method putReference = MemberNameTable.resolveMethod(3601792572699589950L, seed);
					try {
						putReference.invoke(references, referencePutArgs);
					} catch (InvocationTargetException e) {
						throw e.getTargetException();
					}
				} catch (ReflectiveOperationException e) {
					throw unwrap(e);
				}
			}
			try {
				try {
					if (false) {
						throw (ReflectiveOperationException) null;
					}
					if (guard != null || date == null) {
						return;
					}
				} catch (ReflectiveOperationException e) {
					throw unwrap(e);
				}
				Object[] datePutArgs = MemberNameTable.packArgs(id, date);
				Method putDate = MemberNameTable.resolveMethod(3601792572699589950L, seed);
				try {
					putDate.invoke(dates, datePutArgs);
					return;
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			} catch (ReflectiveOperationException e) {
				throw unwrap(e);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Reference text for the given license value, or null when it has none
	private static String describe(License license, Object value) {
		try {
			long seed = 131073562675804L;
			long derivedSeed = seed ^ 0x4744bd7afdf3L;
			String flowKey = FlowKey.current();
			boolean matched;
			keyedChecked: {
				ExceptionWrapper ex1;
				notKeyed: {
					try {
						matched = value instanceof KeyedLicense;
						if (flowKey != null) {
							break keyedChecked;
						}
						if (!matched) {
							break notKeyed;
						}
					} catch (ExceptionWrapper ex2) {
						throw unwrap(ex2);
					}
					KeyedLicense keyedLicense = (KeyedLicense) value;
					Object keyValue = keyedLicense.attributes().get(new ValueKey());
					try {
						if (keyValue != null) {
							String id = keyedLicense.id();
							String text = String.valueOf(keyValue);
							return decode(249295140 - (char) -5195, 249295140 - 32114, (int) seed) + id + "" + text;
						}
					} catch (ExceptionWrapper ex2) {
						throw unwrap(ex2);
					}
					try {
						if (flowKey == null) {
							return null;
						}
					} catch (ExceptionWrapper ex2) {
						ex1 = ex2;
						throw unwrap(ex1);
					}
				}
				try {
					matched = value instanceof NamedLicense;
					break keyedChecked;
				} catch (ExceptionWrapper ex2) {
					ex1 = ex2;
				}
				throw unwrap(ex1);
			}
			namedChecked: {
				notNamed: {
					try {
						if (flowKey != null) {
							break namedChecked;
						}
						if (!matched) {
							break notNamed;
						}
					} catch (ExceptionWrapper ex1) {
						throw unwrap(ex1);
					}
					NamedLicense namedLicense = (NamedLicense) value;
					String id = namedLicense.id();
					String name = namedLicense.name();
					return decode(249295140 - (char) -5192, 249295140 - (char) -31773, (int) seed) + id + "" + name;
				}
				matched = value instanceof AttributedLicense;
			}
			attributedChecked: {
				ExceptionWrapper ex1;
				notAttributed: {
					try {
						if (flowKey != null) {
							break attributedChecked;
						}
						if (!matched) {
							break notAttributed;
						}
					} catch (ExceptionWrapper ex2) {
						throw unwrap(ex2);
					}
					Object reference = ((AttributedLicense) value).attributes().get(new ReferenceKey());
					Object resolved;
					present: {
						try {
							resolved = reference;
							if (flowKey != null) {
								break present;
							}
							if (resolved != null) {
								resolved = reference;
								break present;
							}
						} catch (ExceptionWrapper ex2) {
							throw unwrap(ex2);
						}
						try {
							if (flowKey != null) {
								break notAttributed;
							}
							return null;
						} catch (ExceptionWrapper ex2) {
							ex1 = ex2;
							throw unwrap(ex1);
						}
					}
					String text = String.valueOf(resolved);
					return decode(249295140 - (char) -5193, -249295140 - -(char) -13115, (int) seed) + text;
				}
				try {
					matched = value instanceof TaggedLicense;
					break attributedChecked;
				} catch (ExceptionWrapper ex2) {
					ex1 = ex2;
				}
				throw unwrap(ex1);
			}
			Object datedValue;
			datedReady: {
				datedChecked: {
					ExceptionWrapper ex1;
					ExceptionWrapper ex2;
					failed: {
						notTagged: {
							try {
								if (flowKey != null) {
									break datedChecked;
								}
								if (!matched) {
									break notTagged;
								}
							} catch (ExceptionWrapper ex3) {
								throw unwrap(ex3);
							}
							TaggedLicense taggedLicense = (TaggedLicense) value;
							String reference = taggedLicense.reference();
							noReference: {
								ExceptionWrapper ex3;
								try {
									String current = reference;
									if (flowKey != null) {
										return current;
									}
									if (current == null) {
										break noReference;
									}
								} catch (ExceptionWrapper ex4) {
									try {
										throw unwrap(ex4);
									} catch (ExceptionWrapper ex5) {
										ex3 = ex5;
										throw unwrap(ex3);
									}
								}
								try {
									Object[] encodeArgs = MemberNameTable.packArgs(license.id(), derivedSeed);
									Method encode = MemberNameTable.resolveMethod(-8500492413892371865L, seed);
									String encoded;
									try {
										encoded = (String) encode.invoke(null, encodeArgs);
									} catch (InvocationTargetException e) {
										throw e.getTargetException();
									}
									return decode(249295140 - (char) -5190, 249295140 - (char) -23176, (int) seed) + encoded + ""
											+ reference;
								} catch (ExceptionWrapper ex4) {
									ex3 = ex4;
								}
								throw unwrap(ex3);
							}
							scopeResolved: {
								boolean scoped;
								String empty;
								scopeChecked: {
									ExceptionWrapper ex3;
									ExceptionWrapper ex4;
									scopeFailed: {
										try {
											scoped = taggedLicense.isScoped();
											if (flowKey != null) {
												break scopeChecked;
											}
											if (scoped) {
												break scopeResolved;
											}
										} catch (ExceptionWrapper ex5) {
											try {
												throw unwrap(ex5);
											} catch (ExceptionWrapper ex6) {
												ex3 = ex6;
												break scopeFailed;
											}
										}
										try {
											try {
												empty = "";
												if (flowKey != null) {
													return empty;
												}
											} catch (ExceptionWrapper ex5) {
												ex3 = ex5;
												break scopeFailed;
											}
											scoped = empty.equals(taggedLicense.code());
											break scopeChecked;
										} catch (ExceptionWrapper ex5) {
											ex4 = ex5;
											throw unwrap(ex4);
										}
									}
									try {
										throw unwrap(ex3);
									} catch (ExceptionWrapper ex5) {
										ex4 = ex5;
									}
									throw unwrap(ex4);
								}
								if (scoped) {
									empty = "";
									return empty;
								}
							}
							try {
								if (flowKey == null) {
									return null;
								}
							} catch (ExceptionWrapper ex3) {
								ex1 = ex3;
								break failed;
							}
						}
						try {
							try {
								datedValue = value;
								if (flowKey != null) {
									break datedReady;
								}
							} catch (ExceptionWrapper ex3) {
								ex1 = ex3;
								break failed;
							}
							matched = datedValue instanceof DatedLicense;
							break datedChecked;
						} catch (ExceptionWrapper ex3) {
							ex2 = ex3;
							throw unwrap(ex2);
						}
					}
					try {
						throw unwrap(ex1);
					} catch (ExceptionWrapper ex3) {
						ex2 = ex3;
					}
					throw unwrap(ex2);
				}
				if (!matched) {
					return null;
				}
				datedValue = value;
			}
			Date date = ((DatedLicense) datedValue).date();
			Object[] millisArgs = MemberNameTable.noArgs();
			Method toMillis = MemberNameTable.resolveMethod(-8475236047208404351L, seed);
			long millis;
			try {
				millis = (Long) toMillis.invoke(date, millisArgs);
			} catch (InvocationTargetException e) {
				throw e.getTargetException();
			}
			return decode(249295140 - (char) -5191, 249295140 - (char) -13912, (int) seed) + millis;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	private static Throwable unwrap(Throwable t) {
		return t;
	}

	// Decrypts the pooled string selected by the ids and caches it
	private static String decode(int id, int pkgInset, int appInset) {
		final int poolID = (id ^ appInset ^ 0xffff8f12) & 0xffff;
		if (stringCache[poolID] == null) {
			final char[] chars = strings[poolID].toCharArray();
			// Base key looked up from the first character
			int cipher1Key = 0;
			switch (chars.length == 0 ? 0 : chars[0] & 0xff) {
				case 0: {
					cipher1Key = 229;
					break;
				}
				case 1: {
					cipher1Key = 188;
					break;
				}
				case 2: {
					cipher1Key = 181;
					break;
				}
				case 3: {
					cipher1Key = 88;
					break;
				}
				case 4: {
					cipher1Key = 40;
					break;
				}
				case 5: {
					cipher1Key = 77;
					break;
				}
				case 6: {
					cipher1Key = 187;
					break;
				}
				case 7: {
					cipher1Key = 190;
					break;
				}
				case 8: {
					cipher1Key = 152;
					break;
				}
				case 9: {
					cipher1Key = 147;
					break;
				}
				case 10: {
					cipher1Key = 56;
					break;
				}
				case 11: {
					cipher1Key = 145;
					break;
				}
				case 12: {
					cipher1Key = 119;
					break;
				}
				case 13: {
					cipher1Key = 122;
					break;
				}
				case 14: {
					cipher1Key = 219;
					break;
				}
				case 15: {
					cipher1Key = 226;
					break;
				}
				case 16: {
					cipher1Key = 217;
					break;
				}
				case 17: {
					cipher1Key = 106;
					break;
				}
				case 18: {
					cipher1Key = 151;
					break;
				}
				case 19: {
					cipher1Key = 143;
					break;
				}
				case 20: {
					cipher1Key = 37;
					break;
				}
				case 21: {
					cipher1Key = 243;
					break;
				}
				case 22: {
					cipher1Key = 146;
					break;
				}
				case 23: {
					cipher1Key = 65;
					break;
				}
				case 24: {
					cipher1Key = 62;
					break;
				}
				case 25: {
					cipher1Key = 132;
					break;
				}
				case 26: {
					cipher1Key = 179;
					break;
				}
				case 27: {
					cipher1Key = 177;
					break;
				}
				case 28: {
					cipher1Key = 76;
					break;
				}
				case 29: {
					cipher1Key = 189;
					break;
				}
				case 30: {
					cipher1Key = 154;
					break;
				}
				case 31: {
					cipher1Key = 249;
					break;
				}
				case 32: {
					cipher1Key = 186;
					break;
				}
				case 33: {
					cipher1Key = 85;
					break;
				}
				case 34: {
					cipher1Key = 87;
					break;
				}
				case 35: {
					cipher1Key = 192;
					break;
				}
				case 36: {
					cipher1Key = 66;
					break;
				}
				case 37: {
					cipher1Key = 164;
					break;
				}
				case 38: {
					cipher1Key = 230;
					break;
				}
				case 39: {
					cipher1Key = 253;
					break;
				}
				case 40: {
					cipher1Key = 90;
					break;
				}
				case 41: {
					cipher1Key = 111;
					break;
				}
				case 42: {
					cipher1Key = 89;
					break;
				}
				case 43: {
					cipher1Key = 216;
					break;
				}
				case 44: {
					cipher1Key = 104;
					break;
				}
				case 45: {
					cipher1Key = 91;
					break;
				}
				case 46: {
					cipher1Key = 133;
					break;
				}
				case 47: {
					cipher1Key = 137;
					break;
				}
				case 48: {
					cipher1Key = 59;
					break;
				}
				case 49: {
					cipher1Key = 168;
					break;
				}
				case 50: {
					cipher1Key = 160;
					break;
				}
				case 51: {
					cipher1Key = 172;
					break;
				}
				case 52: {
					cipher1Key = 31;
					break;
				}
				case 53: {
					cipher1Key = 167;
					break;
				}
				case 54: {
					cipher1Key = 191;
					break;
				}
				case 55: {
					cipher1Key = 42;
					break;
				}
				case 56: {
					cipher1Key = 68;
					break;
				}
				case 57: {
					cipher1Key = 101;
					break;
				}
				case 58: {
					cipher1Key = 55;
					break;
				}
				case 59: {
					cipher1Key = 232;
					break;
				}
				case 60: {
					cipher1Key = 4;
					break;
				}
				case 61: {
					cipher1Key = 225;
					break;
				}
				case 62: {
					cipher1Key = 234;
					break;
				}
				case 63: {
					cipher1Key = 61;
					break;
				}
				case 64: {
					cipher1Key = 183;
					break;
				}
				case 65: {
					cipher1Key = 25;
					break;
				}
				case 66: {
					cipher1Key = 5;
					break;
				}
				case 67: {
					cipher1Key = 224;
					break;
				}
				case 68: {
					cipher1Key = 222;
					break;
				}
				case 69: {
					cipher1Key = 36;
					break;
				}
				case 70: {
					cipher1Key = 182;
					break;
				}
				case 71: {
					cipher1Key = 83;
					break;
				}
				case 72: {
					cipher1Key = 48;
					break;
				}
				case 73: {
					cipher1Key = 28;
					break;
				}
				case 74: {
					cipher1Key = 173;
					break;
				}
				case 75: {
					cipher1Key = 185;
					break;
				}
				case 76: {
					cipher1Key = 51;
					break;
				}
				case 77: {
					cipher1Key = 99;
					break;
				}
				case 78: {
					cipher1Key = 9;
					break;
				}
				case 79: {
					cipher1Key = 252;
					break;
				}
				case 80: {
					cipher1Key = 116;
					break;
				}
				case 81: {
					cipher1Key = 69;
					break;
				}
				case 82: {
					cipher1Key = 228;
					break;
				}
				case 83: {
					cipher1Key = 16;
					break;
				}
				case 84: {
					cipher1Key = 20;
					break;
				}
				case 85: {
					cipher1Key = 198;
					break;
				}
				case 86: {
					cipher1Key = 150;
					break;
				}
				case 87: {
					cipher1Key = 15;
					break;
				}
				case 88: {
					cipher1Key = 131;
					break;
				}
				case 89: {
					cipher1Key = 204;
					break;
				}
				case 90: {
					cipher1Key = 246;
					break;
				}
				case 91: {
					cipher1Key = 130;
					break;
				}
				case 92: {
					cipher1Key = 149;
					break;
				}
				case 93: {
					cipher1Key = 30;
					break;
				}
				case 94: {
					cipher1Key = 74;
					break;
				}
				case 95: {
					cipher1Key = 247;
					break;
				}
				case 96: {
					cipher1Key = 84;
					break;
				}
				case 97: {
					cipher1Key = 92;
					break;
				}
				case 98: {
					cipher1Key = 161;
					break;
				}
				case 99: {
					cipher1Key = 162;
					break;
				}
				case 100: {
					cipher1Key = 213;
					break;
				}
				case 101: {
					cipher1Key = 171;
					break;
				}
				case 102: {
					cipher1Key = 43;
					break;
				}
				case 103: {
					cipher1Key = 139;
					break;
				}
				case 104: {
					cipher1Key = 70;
					break;
				}
				case 105: {
					cipher1Key = 113;
					break;
				}
				case 106: {
					cipher1Key = 199;
					break;
				}
				case 107: {
					cipher1Key = 125;
					break;
				}
				case 108: {
					cipher1Key = 156;
					break;
				}
				case 109: {
					cipher1Key = 194;
					break;
				}
				case 110: {
					cipher1Key = 244;
					break;
				}
				case 111: {
					cipher1Key = 207;
					break;
				}
				case 112: {
					cipher1Key = 193;
					break;
				}
				case 113: {
					cipher1Key = 18;
					break;
				}
				case 114: {
					cipher1Key = 35;
					break;
				}
				case 115: {
					cipher1Key = 12;
					break;
				}
				case 116: {
					cipher1Key = 208;
					break;
				}
				case 117: {
					cipher1Key = 108;
					break;
				}
				case 118: {
					cipher1Key = 235;
					break;
				}
				case 119: {
					cipher1Key = 126;
					break;
				}
				case 120: {
					cipher1Key = 140;
					break;
				}
				case 121: {
					cipher1Key = 102;
					break;
				}
				case 122: {
					cipher1Key = 24;
					break;
				}
				case 123: {
					cipher1Key = 110;
					break;
				}
				case 124: {
					cipher1Key = 29;
					break;
				}
				case 125: {
					cipher1Key = 94;
					break;
				}
				case 126: {
					cipher1Key = 63;
					break;
				}
				case 127: {
					cipher1Key = 75;
					break;
				}
				case 128: {
					cipher1Key = 220;
					break;
				}
				case 129: {
					cipher1Key = 184;
					break;
				}
				case 130: {
					cipher1Key = 254;
					break;
				}
				case 131: {
					cipher1Key = 41;
					break;
				}
				case 132: {
					cipher1Key = 155;
					break;
				}
				case 133: {
					cipher1Key = 71;
					break;
				}
				case 134: {
					cipher1Key = 205;
					break;
				}
				case 135: {
					cipher1Key = 26;
					break;
				}
				case 136: {
					cipher1Key = 158;
					break;
				}
				case 137: {
					cipher1Key = 209;
					break;
				}
				case 138: {
					cipher1Key = 236;
					break;
				}
				case 139: {
					cipher1Key = 57;
					break;
				}
				case 140: {
					cipher1Key = 81;
					break;
				}
				case 141: {
					cipher1Key = 6;
					break;
				}
				case 142: {
					cipher1Key = 3;
					break;
				}
				case 143: {
					cipher1Key = 241;
					break;
				}
				case 144: {
					cipher1Key = 60;
					break;
				}
				case 145: {
					cipher1Key = 105;
					break;
				}
				case 146: {
					cipher1Key = 195;
					break;
				}
				case 147: {
					cipher1Key = 33;
					break;
				}
				case 148: {
					cipher1Key = 127;
					break;
				}
				case 149: {
					cipher1Key = 100;
					break;
				}
				case 150: {
					cipher1Key = 196;
					break;
				}
				case 151: {
					cipher1Key = 148;
					break;
				}
				case 152: {
					cipher1Key = 79;
					break;
				}
				case 153: {
					cipher1Key = 201;
					break;
				}
				case 154: {
					cipher1Key = 8;
					break;
				}
				case 155: {
					cipher1Key = 53;
					break;
				}
				case 156: {
					cipher1Key = 240;
					break;
				}
				case 157: {
					cipher1Key = 255;
					break;
				}
				case 158: {
					cipher1Key = 13;
					break;
				}
				case 159: {
					cipher1Key = 142;
					break;
				}
				case 160: {
					cipher1Key = 11;
					break;
				}
				case 161: {
					cipher1Key = 124;
					break;
				}
				case 162: {
					cipher1Key = 10;
					break;
				}
				case 163: {
					cipher1Key = 22;
					break;
				}
				case 164: {
					cipher1Key = 115;
					break;
				}
				case 165: {
					cipher1Key = 23;
					break;
				}
				case 166: {
					cipher1Key = 153;
					break;
				}
				case 167: {
					cipher1Key = 135;
					break;
				}
				case 168: {
					cipher1Key = 46;
					break;
				}
				case 169: {
					cipher1Key = 14;
					break;
				}
				case 170: {
					cipher1Key = 223;
					break;
				}
				case 171: {
					cipher1Key = 78;
					break;
				}
				case 172: {
					cipher1Key = 238;
					break;
				}
				case 173: {
					cipher1Key = 180;
					break;
				}
				case 174: {
					cipher1Key = 47;
					break;
				}
				case 175: {
					cipher1Key = 129;
					break;
				}
				case 176: {
					cipher1Key = 21;
					break;
				}
				case 177: {
					cipher1Key = 215;
					break;
				}
				case 178: {
					cipher1Key = 93;
					break;
				}
				case 179: {
					cipher1Key = 17;
					break;
				}
				case 180: {
					cipher1Key = 248;
					break;
				}
				case 181: {
					cipher1Key = 138;
					break;
				}
				case 182: {
					cipher1Key = 170;
					break;
				}
				case 183: {
					cipher1Key = 107;
					break;
				}
				case 184: {
					cipher1Key = 96;
					break;
				}
				case 185: {
					cipher1Key = 32;
					break;
				}
				case 186: {
					cipher1Key = 251;
					break;
				}
				case 187: {
					cipher1Key = 34;
					break;
				}
				case 188: {
					cipher1Key = 239;
					break;
				}
				case 189: {
					cipher1Key = 227;
					break;
				}
				case 190: {
					cipher1Key = 166;
					break;
				}
				case 191: {
					cipher1Key = 202;
					break;
				}
				case 192: {
					cipher1Key = 52;
					break;
				}
				case 193: {
					cipher1Key = 250;
					break;
				}
				case 194: {
					cipher1Key = 136;
					break;
				}
				case 195: {
					cipher1Key = 157;
					break;
				}
				case 196: {
					cipher1Key = 54;
					break;
				}
				case 197: {
					cipher1Key = 134;
					break;
				}
				case 198: {
					cipher1Key = 214;
					break;
				}
				case 199: {
					cipher1Key = 163;
					break;
				}
				case 200: {
					cipher1Key = 67;
					break;
				}
				case 201: {
					cipher1Key = 2;
					break;
				}
				case 202: {
					cipher1Key = 123;
					break;
				}
				case 203: {
					cipher1Key = 39;
					break;
				}
				case 204: {
					cipher1Key = 49;
					break;
				}
				case 205: {
					cipher1Key = 120;
					break;
				}
				case 206: {
					cipher1Key = 44;
					break;
				}
				case 207: {
					cipher1Key = 45;
					break;
				}
				case 208: {
					cipher1Key = 82;
					break;
				}
				case 209: {
					cipher1Key = 97;
					break;
				}
				case 210: {
					cipher1Key = 80;
					break;
				}
				case 211: {
					cipher1Key = 206;
					break;
				}
				case 212: {
					cipher1Key = 176;
					break;
				}
				case 213: {
					cipher1Key = 144;
					break;
				}
				case 214: {
					cipher1Key = 169;
					break;
				}
				case 215: {
					cipher1Key = 7;
					break;
				}
				case 216: {
					cipher1Key = 174;
					break;
				}
				case 217: {
					cipher1Key = 50;
					break;
				}
				case 218: {
					cipher1Key = 72;
					break;
				}
				case 219: {
					cipher1Key = 233;
					break;
				}
				case 220: {
					cipher1Key = 212;
					break;
				}
				case 221: {
					cipher1Key = 27;
					break;
				}
				case 222: {
					cipher1Key = 103;
					break;
				}
				case 223: {
					cipher1Key = 73;
					break;
				}
				case 224: {
					cipher1Key = 95;
					break;
				}
				case 225: {
					cipher1Key = 231;
					break;
				}
				case 226: {
					cipher1Key = 165;
					break;
				}
				case 227: {
					cipher1Key = 38;
					break;
				}
				case 228: {
					cipher1Key = 237;
					break;
				}
				case 229: {
					cipher1Key = 218;
					break;
				}
				case 230: {
					cipher1Key = 19;
					break;
				}
				case 231: {
					cipher1Key = 210;
					break;
				}
				case 232: {
					cipher1Key = 197;
					break;
				}
				case 233: {
					cipher1Key = 211;
					break;
				}
				case 234: {
					cipher1Key = 200;
					break;
				}
				case 235: {
					cipher1Key = 245;
					break;
				}
				case 236: {
					cipher1Key = 128;
					break;
				}
				case 237: {
					cipher1Key = 175;
					break;
				}
				case 238: {
					cipher1Key = 0;
					break;
				}
				case 239: {
					cipher1Key = 112;
					break;
				}
				case 240: {
					cipher1Key = 109;
					break;
				}
				case 241: {
					cipher1Key = 64;
					break;
				}
				case 242: {
					cipher1Key = 114;
					break;
				}
				case 243: {
					cipher1Key = 118;
					break;
				}
				case 244: {
					cipher1Key = 58;
					break;
				}
				case 245: {
					cipher1Key = 98;
					break;
				}
				case 246: {
					cipher1Key = 203;
					break;
				}
				case 247: {
					cipher1Key = 141;
					break;
				}
				case 248: {
					cipher1Key = 121;
					break;
				}
				case 249: {
					cipher1Key = 242;
					break;
				}
				case 250: {
					cipher1Key = 1;
					break;
				}
				case 251: {
					cipher1Key = 178;
					break;
				}
				case 252: {
					cipher1Key = 117;
					break;
				}
				case 253: {
					cipher1Key = 159;
					break;
				}
				case 254: {
					cipher1Key = 221;
					break;
				}
				default: {
					cipher1Key = 86;
					break;
				}
			}
			pkgInset ^= appInset;
			int cipher2Key = (pkgInset & 0xff) - cipher1Key;
			if (cipher2Key < 0) cipher2Key += 0x100;
			int cipher3Key = ((pkgInset & 0xffff) >>> 8) - cipher1Key;
			if (cipher3Key < 0) cipher3Key += 0x100;
			for (int i = 0; i < chars.length; i++) {
				if (i % 2 == 0) {
					chars[i] ^= cipher2Key;
					cipher2Key = ((cipher2Key << 5 | cipher2Key >>> 3) ^ (chars[i] & 0xff)) & 0xff;
				}
				else {
					chars[i] ^= cipher3Key;
					cipher3Key = ((cipher3Key << 5 | cipher3Key >>> 3) ^ (chars[i] & 0xff)) & 0xff;
				}
			}
			stringCache[poolID] = new String(chars).intern();
		}
		return stringCache[poolID];
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
