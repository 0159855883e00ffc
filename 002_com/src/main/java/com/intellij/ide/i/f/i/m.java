package com.intellij.ide.i.f.i;

import com.intellij.ide.BrowserUtil;
import com.intellij.ide.i.f.wk;
import com.intellij.ide.remote.proxy.i3;
import com.intellij.ide.remote.proxy.wC;
import com.intellij.ide.remote.proxy.wF;
import com.intellij.ide.remote.proxy.wM;
import com.intellij.ide.remote.proxy.wQ;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.net.HttpConfigurable;
import com.intellij.session.K.w;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @noinspection unchecked
 */
public class m {

	private static final Logger e;
	private final List<Consumer<String>> R;
	@NotNull
	private final wk x;
	@NotNull
	private final com.intellij.ide.i.i.f w;
	@NotNull
	private final com.intellij.ide.statistics.events.H f;
	@NotNull
	private final Runnable K;
	@Nullable
	private com.intellij.ide.dialogs.F i;
	private static final String[] a;
	private static final String[] b;

	// Members are resolved reflectively through encoded keys; the key arguments select the target.

	public m(@NotNull wk model, @NotNull com.intellij.ide.statistics.events.H events, @NotNull Runnable onComplete, long key) {
		try {
			long sessionKey = key ^ 0x3c8fb8dfee6eL;
			R = new ArrayList<>();
			this.x = model;
			Object[] sessionArgs = com.jetbrains.codeWithMe.model.h.a(sessionKey);
			Method sessionGetter = com.jetbrains.codeWithMe.model.h.d(-6966230269434568120L, key);
			com.intellij.ide.i.x.ww session;
			try {
				session = (com.intellij.ide.i.x.ww) sessionGetter.invoke(model, sessionArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			w = new com.intellij.ide.i.i.s(session,
					(com.intellij.ide.i.x.r) com.jetbrains.codeWithMe.model.h.c(-6966126863241122947L, key).get(null));
			K = onComplete;
			f = events;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Nullable
	public com.intellij.ide.dialogs.F w(long key) {
		try {
			return (com.intellij.ide.dialogs.F) com.jetbrains.codeWithMe.model.h.c(-2689156810973617051L, key).get(this);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@NlsSafe
	@NotNull
	public String w_3(long key) {
		String fullApplicationName = ApplicationInfoImpl.getShadowInstance().getFullApplicationName();
		return fullApplicationName;
	}

	@NotNull
	public String i(int keyHigh, short keyMid, char keyLow) {
		String versionName = ApplicationInfoImpl.getShadowInstance().getVersionName();
		return versionName;
	}

	public List w(int keyHigh, short keyMid, char keyLow) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long messageKey = key ^ 0x2d4a8af49489L;
			long versionKey = key ^ 0x2955a58b4545L;
			int versionHigh = (int) (versionKey >>> 32);
			int versionMid = (int) (versionKey << 32 >>> 48);
			int versionLow = (int) (versionKey << 48 >>> 48);
			long stateKey = key ^ 0x1b4e68f720f8L;
			long flagKey = key ^ 0xe487abaed20L;
			String[] marker = V.w();
			Object[] openTextArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
					a(-744739740 - -7747, -744739740 - -4105, (int) key), new Object[0]);
			Method openMessage = com.jetbrains.codeWithMe.model.h.d(1110476377456779861L, key);
			String openText;
			try {
				openText = (String) openMessage.invoke(null, openTextArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			AbstractAction openAction = new j(this, openText);
			Object[] closeTextArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
					a(-744739740 - -7746, 744739740 + 3833, (int) key), new Object[0]);
			Method closeMessage = com.jetbrains.codeWithMe.model.h.d(1110476377456779861L, key);
			String closeText;
			try {
				closeText = (String) closeMessage.invoke(null, closeTextArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			M closeAction = new M(this, closeText);
			String versionPattern = a(-744739740 - -7745, -744739740 - 3913, (int) key);
			Object[] versionTextParams = new Object[1];
			Object[] versionArgs = com.jetbrains.codeWithMe.model.h.a(versionHigh, (short) versionMid, (char) versionLow);
			Method versionGetter = com.jetbrains.codeWithMe.model.h.d(905950559564812552L, key);
			String version;
			try {
				version = (String) versionGetter.invoke(this, versionArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			versionTextParams[0] = version;
			Object[] versionTextArgs = com.jetbrains.codeWithMe.model.h.a(messageKey, versionPattern, versionTextParams);
			Method versionMessage = com.jetbrains.codeWithMe.model.h.d(1110476377456779861L, key);
			String versionText;
			try {
				versionText = (String) versionMessage.invoke(null, versionTextArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			AbstractAction versionAction = new l(this, versionText);
			Object service = com.jetbrains.codeWithMe.model.h.c(906161798463126081L, key).get(this);
			Object[] stateArgs = com.jetbrains.codeWithMe.model.h.a(stateKey);
			Method stateGetter = com.jetbrains.codeWithMe.model.h.d(1107039316352243189L, key);
			com.intellij.ide.i.q state;
			String[] checkedMarker;
			try {
				state = (com.intellij.ide.i.q) stateGetter.invoke(service, stateArgs);
				checkedMarker = marker;
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			int selected;
			build: {
				markDefault: {
					markOpen: {
						IllegalArgumentException failure;
						IllegalArgumentException rethrown;
						rethrowSecond: {
							IllegalArgumentException caught;
							rethrowFirst: {
								try {
									if (checkedMarker == null) {
										break markDefault;
									}
									if (state == null) {
										break markOpen;
									}
								} catch (IllegalArgumentException ex) {
									try {
										throw a(ex);
									} catch (IllegalArgumentException ex2) {
										caught = ex2;
										break rethrowFirst;
									}
								}
								try {
									try {
										Object[] flagArgs = com.jetbrains.codeWithMe.model.h.a(flagKey);
										Method flagGetter = com.jetbrains.codeWithMe.model.h.d(1132501370929588918L, key);
										try {
											selected = ((Boolean) flagGetter.invoke(state, flagArgs)).booleanValue() ? 1 : 0;
										} catch (InvocationTargetException ex) {
											throw ex.getTargetException();
										}
										if (checkedMarker == null) {
											break build;
										}
									} catch (IllegalArgumentException ex) {
										caught = ex;
										break rethrowFirst;
									}
									if (selected == 0) {
										break markOpen;
									}
								} catch (IllegalArgumentException ex) {
									failure = ex;
									break rethrowSecond;
								}
								try {
									versionAction.putValue(a(-744739740 - -7744, -744739740 - -522, (int) key), true);
									Object[] listArgs = com.jetbrains.codeWithMe.model.h.a(new Action[]{versionAction, openAction, closeAction});
									Method listFactory = com.jetbrains.codeWithMe.model.h.d(866054585582315227L, key);
									try {
										return (List) listFactory.invoke(null, listArgs);
									} catch (InvocationTargetException ex) {
										throw ex.getTargetException();
									}
								} catch (IllegalArgumentException ex) {
									rethrown = ex;
									throw a(rethrown);
								}
							}
							try {
								throw a(caught);
							} catch (IllegalArgumentException ex) {
								failure = ex;
							}
						}
						try {
							throw a(failure);
						} catch (IllegalArgumentException ex) {
							rethrown = ex;
						}
						throw a(rethrown);
					}
					openAction.putValue(a(-744739740 - -7743, 744739740 + 4796, (int) key), true);
				}
				selected = 2;
			}
			Action[] actions = new Action[selected];
			actions[0] = openAction;
			actions[1] = closeAction;
			Object[] listArgs = com.jetbrains.codeWithMe.model.h.a(actions);
			Method listFactory = com.jetbrains.codeWithMe.model.h.d(866054585582315227L, key);
			try {
				return (List) listFactory.invoke(null, listArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void i(long key) {
		try {
			long eventKey = key ^ 0x7f5b72ce981L;
			long configKey = key ^ 0x2bcc05a3a872L;
			int configHigh = (int) (configKey >>> 32);
			int configMid = (int) (configKey << 32 >>> 48);
			int configLow = (int) (configKey << 48 >>> 48);
			long linksKey = key ^ 0x3ac94ea1711fL;
			long productKey = key ^ 0x7f0d44dc8e50L;
			long urlKey = key ^ 0x46c4afa8efd7L;
			Object recorder = com.jetbrains.codeWithMe.model.h.c(-6755784630057929402L, key).get(this);
			Object[] eventArgs = com.jetbrains.codeWithMe.model.h.a(eventKey,
					com.jetbrains.codeWithMe.model.h.c(-6755942578282476730L, key).get(null),
					com.jetbrains.codeWithMe.model.h.c(-6755987092984505437L, key).get(null));
			Method logEvent = com.jetbrains.codeWithMe.model.h.d(-6755887969394346617L, key);
			try {
				logEvent.invoke(recorder, eventArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] configArgs = com.jetbrains.codeWithMe.model.h.a(configHigh, (short) configMid, (char) configLow);
			Method configGetter = com.jetbrains.codeWithMe.model.h.d(-6777147575170663866L, key);
			Object config;
			try {
				config = configGetter.invoke(null, configArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] linksArgs = com.jetbrains.codeWithMe.model.h.a(linksKey);
			Method linksGetter = com.jetbrains.codeWithMe.model.h.d(-6777076259395099286L, key);
			com.intellij.ide.i.C links;
			try {
				links = (com.intellij.ide.i.C) linksGetter.invoke(config, linksArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object holder = com.jetbrains.codeWithMe.model.h.c(-6756752828631886615L, key).get(this);
			Object[] productArgs = com.jetbrains.codeWithMe.model.h.a(productKey);
			Method productGetter = com.jetbrains.codeWithMe.model.h.d(-6776622043774665891L, key);
			Object product;
			try {
				product = productGetter.invoke(holder, productArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] urlArgs = com.jetbrains.codeWithMe.model.h.a(product, urlKey, false);
			Method urlBuilder = com.jetbrains.codeWithMe.model.h.d(-6777057281780764273L, key);
			String url;
			try {
				url = (String) urlBuilder.invoke(links, urlArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			BrowserUtil.browse(url);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void w(Runnable before, int keyHigh, Runnable after, short keyMid, char keyLow) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			long startKey = key ^ 0x1b3063589b17L;
			long runKey = key ^ 0x1c41cf76952bL;
			Object holder = com.jetbrains.codeWithMe.model.h.c(-4215414305596501497L, key).get(this);
			Object[] startArgs = com.jetbrains.codeWithMe.model.h.a(startKey);
			Method start = com.jetbrains.codeWithMe.model.h.d(-4215791281984572759L, key);
			try {
				start.invoke(holder, startArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			before.run();
			Object[] runArgs = com.jetbrains.codeWithMe.model.h.a(runKey, (Callable<v>) () -> {
				try {
					long seed = 88518562809851L;
					Object[] createArgs = com.jetbrains.codeWithMe.model.h.a(seed ^ 0x601027da0b44L);
					Method create = com.jetbrains.codeWithMe.model.h.d(383795241517599520L, seed);
					try {
						return (v) create.invoke(this, createArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			}, (Consumer<v>) result -> {
				try {
					long seed = 130256316923551L;
					long messageKey = seed ^ 0x2170f0176426L;
					long notifyKey = seed ^ 0x684d3b2371fL;
					long sessionKey = seed ^ 0x17741214d057L;
					long applyKey = seed ^ 0x21e08817cbceL;
					long reportKey = seed ^ 0x7cc8cce5033eL;
					long closeKey = seed ^ 0x8c2f1e8cdadL;
					String[] marker = V.w();
					checked: {
						Exception failure;
						try {
							if (marker == null) {
								return;
							}
							try {
								if ((w) com.jetbrains.codeWithMe.model.h.c(-271421198407191357L, seed).get(result) == null) {
									((Logger) com.jetbrains.codeWithMe.model.h.c(-271582701132121861L, seed).get(null))
											.error(a(-1451207040 + -(char) -25487, 1451207040 + (char) -24379, (int) seed));
									Object[] messageArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
											a(-1451207040 + -(char) -25472, -1451207040 + -(char) -32577, (int) seed),
											new Object[0]);
									Method message = com.jetbrains.codeWithMe.model.h.d(-16263581882002694L, seed);
									Object text;
									try {
										text = message.invoke(null, messageArgs);
									} catch (InvocationTargetException ex) {
										throw ex.getTargetException();
									}
									Object[] notifyArgs = com.jetbrains.codeWithMe.model.h.a(text, notifyKey,
											com.jetbrains.codeWithMe.model.h.c(-271512200208697386L, seed).get(null));
									Method notifier = com.jetbrains.codeWithMe.model.h.d(-271362031206039437L, seed);
									try {
										notifier.invoke(this, notifyArgs);
										return;
									} catch (InvocationTargetException ex) {
										throw ex.getTargetException();
									}
								}
								break checked;
							} catch (Exception ex) {
								failure = ex;
							}
						} catch (Exception ex) {
							try {
								throw a(ex);
							} catch (Exception ex2) {
								failure = ex2;
							}
						}
						throw a(failure);
					}
					try {
						Object session = com.jetbrains.codeWithMe.model.h.c(-271243605735142674L, seed).get(this);
						Object sameSession = com.jetbrains.codeWithMe.model.h.c(-271243605735142674L, seed).get(this);
						Object[] stateArgs = com.jetbrains.codeWithMe.model.h.a(sessionKey);
						Method stateGetter = com.jetbrains.codeWithMe.model.h.d(-3392685239769766L, seed);
						Object state;
						try {
							state = stateGetter.invoke(sameSession, stateArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						Object[] applyArgs = com.jetbrains.codeWithMe.model.h.a(applyKey, state,
								com.jetbrains.codeWithMe.model.h.c(-271824367443694996L, seed).get(result));
						Method apply = com.jetbrains.codeWithMe.model.h.d(-67321776649703054L, seed);
						try {
							apply.invoke(session, applyArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						((Runnable) com.jetbrains.codeWithMe.model.h.c(-271882566499648911L, seed).get(this)).run();
						Object[] reportArgs = com.jetbrains.codeWithMe.model.h.a(reportKey);
						Method report = com.jetbrains.codeWithMe.model.h.d(-271674587633831993L, seed);
						try {
							report.invoke(this, reportArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						Object closeTarget = com.jetbrains.codeWithMe.model.h.c(-271243605735142674L, seed).get(this);
						Object[] closeArgs = com.jetbrains.codeWithMe.model.h.a(false, closeKey);
						Method close = com.jetbrains.codeWithMe.model.h.d(-286749929010015650L, seed);
						try {
							close.invoke(closeTarget, closeArgs);
							return;
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
					} catch (Exception ex) {
						((Logger) com.jetbrains.codeWithMe.model.h.c(-271582701132121861L, seed).get(null)).error(ex);
						Object[] notifyArgs = com.jetbrains.codeWithMe.model.h.a(ex.getMessage(), notifyKey,
								com.jetbrains.codeWithMe.model.h.c(-271512200208697386L, seed).get(null));
						Method notifier = com.jetbrains.codeWithMe.model.h.d(-271362031206039437L, seed);
						try {
							notifier.invoke(this, notifyArgs);
						} catch (InvocationTargetException ex2) {
							throw ex2.getTargetException();
						}
					} finally {
						after.run();
					}
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			}, (Consumer<Exception>) error -> {
				try {
					long seed = 11389329958491L;
					long detailKey = seed ^ 0x657b8b017e1dL;
					long notifyKey = seed ^ 0x7aa8b23aafdbL;
					String[] marker = V.w();
					((Logger) com.jetbrains.codeWithMe.model.h.c(7277633192598200383L, seed).get(null)).error(error);
					String message = error.getMessage();
					String[] checkedMarker = marker;
					boolean matches;
					resolved: {
						plain: {
							try {
								matches = error instanceof com.intellij.ide.i.W;
								if (checkedMarker == null) {
									break resolved;
								}
								if (!matches) {
									break plain;
								}
							} catch (IllegalArgumentException ex) {
								throw a(ex);
							}
							com.intellij.ide.i.W detailedError = (com.intellij.ide.i.W) error;
							try {
								Object[] detailArgs = com.jetbrains.codeWithMe.model.h.a(detailKey);
								Method detailGetter = com.jetbrains.codeWithMe.model.h.d(7424085058465737011L, seed);
								String detail;
								try {
									detail = (String) detailGetter.invoke(detailedError, detailArgs);
								} catch (InvocationTargetException ex) {
									throw ex.getTargetException();
								}
								matches = StringUtil.isEmpty(detail);
								if (checkedMarker == null) {
									break resolved;
								}
								if (matches) {
									break plain;
								}
							} catch (IllegalArgumentException ex) {
								throw a(ex);
							}
							Object[] detailArgs = com.jetbrains.codeWithMe.model.h.a(detailKey);
							Method detailGetter = com.jetbrains.codeWithMe.model.h.d(7424085058465737011L, seed);
							try {
								message = (String) detailGetter.invoke(detailedError, detailArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
						}
						matches = error instanceof s;
					}
					com.intellij.ide.statistics.events.F kind;
					choose: {
						try {
							if (matches) {
								kind = (com.intellij.ide.statistics.events.F) com.jetbrains.codeWithMe.model.h.c(7277186727754686363L,
										seed).get(null);
								break choose;
							}
						} catch (IllegalArgumentException ex) {
							throw a(ex);
						}
						kind = (com.intellij.ide.statistics.events.F) com.jetbrains.codeWithMe.model.h.c(7277563267468799762L, seed)
								.get(null);
					}
					Object[] notifyArgs = com.jetbrains.codeWithMe.model.h.a(message, notifyKey, kind);
					Method notifier = com.jetbrains.codeWithMe.model.h.d(7277695536120404151L, seed);
					try {
						notifier.invoke(this, notifyArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					after.run();
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			});
			Method runner = com.jetbrains.codeWithMe.model.h.d(-4219455135775382552L, key);
			try {
				runner.invoke(null, runArgs);
				return;
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void w_4(long key) {
		try {
			long infoKey = key ^ 0x3f7d9f8ef54bL;
			int infoHigh = (int) (infoKey >>> 32);
			int infoMid = (int) (infoKey << 32 >>> 48);
			int infoLow = (int) (infoKey << 48 >>> 48);
			long countKey = key ^ 0x468b58c3ebc3L;
			int countHigh = (int) (countKey >>> 32);
			int countMid = (int) (countKey << 32 >>> 48);
			int countLow = (int) (countKey << 48 >>> 48);
			long valueKey = key ^ 0x517a5a830496L;
			long stateKey = key ^ 0x6bbcdef1d369L;
			long nameKey = key ^ 0x5dedf0a7cb89L;
			int nameHigh = (int) (nameKey >>> 32);
			int nameMid = (int) (nameKey << 32 >>> 48);
			int nameLow = (int) (nameKey << 48 >>> 48);
			long productKey = key ^ 0x3370837a6e16L;
			int productHigh = (int) (productKey >>> 32);
			int productMid = (int) (productKey << 32 >>> 48);
			int productLow = (int) (productKey << 48 >>> 48);
			long codeKey = key ^ 0x796dfb68604dL;
			int codeHigh = (int) (codeKey >>> 32);
			int codeMid = (int) (codeKey << 32 >>> 48);
			int codeLow = (int) (codeKey << 48 >>> 48);
			long linksKey = key ^ 0x2e78d48c2c26L;
			long builderKey = key ^ 0x5617af45bb48L;
			long urlKey = key ^ 0x34c80da0d630L;
			Object[] infoArgs = com.jetbrains.codeWithMe.model.h.a(infoHigh, (short) infoMid, (char) infoLow);
			Method infoGetter = com.jetbrains.codeWithMe.model.h.d(-230905557347719297L, key);
			com.intellij.ide.i.U info;
			try {
				info = (com.intellij.ide.i.U) infoGetter.invoke(null, infoArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			String[] marker = V.w();
			Object[] countArgs = com.jetbrains.codeWithMe.model.h.a(countHigh, (short) countMid, (char) countLow);
			Method countGetter = com.jetbrains.codeWithMe.model.h.d(-281758769065157105L, key);
			Object counter;
			try {
				counter = countGetter.invoke(info, countArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] valueArgs = com.jetbrains.codeWithMe.model.h.a(valueKey);
			Method valueGetter = com.jetbrains.codeWithMe.model.h.d(-278020431682583846L, key);
			int intValue;
			try {
				intValue = (Integer) valueGetter.invoke(counter, valueArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			String count = Integer.toString(intValue);
			String[] checkedMarker = marker;
			Object service = com.jetbrains.codeWithMe.model.h.c(-71453238512416304L, key).get(this);
			Object[] stateArgs = com.jetbrains.codeWithMe.model.h.a(stateKey);
			Method stateGetter = com.jetbrains.codeWithMe.model.h.d(-230371230399076764L, key);
			com.intellij.ide.i.q state;
			try {
				state = (com.intellij.ide.i.q) stateGetter.invoke(service, stateArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			String name;
			resolved: {
				com.intellij.ide.i.q source;
				Object[] nameArgs;
				lookup: {
					present: {
						nonNull: {
							IllegalArgumentException failure;
							try {
								source = state;
								nameArgs = checkedMarker;
								if (key < 0L) {
									break lookup;
								}
								if (nameArgs == null) {
									break present;
								}
								if (source != null) {
									break nonNull;
								}
							} catch (IllegalArgumentException ex) {
								try {
									throw a(ex);
								} catch (IllegalArgumentException ex2) {
									failure = ex2;
									throw a(failure);
								}
							}
							try {
								name = null;
								break resolved;
							} catch (IllegalArgumentException ex) {
								failure = ex;
							}
							throw a(failure);
						}
						source = state;
					}
					nameArgs = com.jetbrains.codeWithMe.model.h.a(nameHigh, (short) nameMid, (char) nameLow);
				}
				Method nameGetter = com.jetbrains.codeWithMe.model.h.d(-277548876900527283L, key);
				try {
					name = (String) nameGetter.invoke(source, nameArgs);
				} catch (InvocationTargetException ex) {
					throw ex.getTargetException();
				}
			}
			Object settings = com.jetbrains.codeWithMe.model.h.c(-71390980037079017L, key).get(this);
			Object[] productArgs = com.jetbrains.codeWithMe.model.h.a(productHigh, (short) productMid, (char) productLow);
			Method productGetter = com.jetbrains.codeWithMe.model.h.d(-216332890544582953L, key);
			Object product;
			try {
				product = productGetter.invoke(settings, productArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] codeArgs = com.jetbrains.codeWithMe.model.h.a(codeHigh, (short) codeMid, (char) codeLow);
			Method codeGetter = com.jetbrains.codeWithMe.model.h.d(-30384421945496884L, key);
			String code;
			try {
				code = (String) codeGetter.invoke(product, codeArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] linksArgs = com.jetbrains.codeWithMe.model.h.a(linksKey);
			Method linksGetter = com.jetbrains.codeWithMe.model.h.d(-230833953808254893L, key);
			Object links;
			try {
				links = linksGetter.invoke(info, linksArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] builderArgs = com.jetbrains.codeWithMe.model.h.a(builderKey);
			Method builderGetter = com.jetbrains.codeWithMe.model.h.d(-231266660986853669L, key);
			Object builder;
			try {
				builder = builderGetter.invoke(links, builderArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] urlArgs = com.jetbrains.codeWithMe.model.h.a(name, count, urlKey, code);
			Method urlBuilder = com.jetbrains.codeWithMe.model.h.d(-277917563540214744L, key);
			String url;
			try {
				url = (String) urlBuilder.invoke(builder, urlArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			String address;
			try {
				address = url;
				if (checkedMarker != null) {
					if (address == null) {
						return;
					}
					address = url;
				}
			} catch (IllegalArgumentException ex) {
				throw a(ex);
			}
			BrowserUtil.browse(address);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void w(JComponent parent, long key) {
		try {
			long eventKey = key ^ 0x6f0aa7286200L;
			Object recorder = com.jetbrains.codeWithMe.model.h.c(8485511309080830650L, key).get(this);
			Object[] eventArgs = com.jetbrains.codeWithMe.model.h.a(com.jetbrains.codeWithMe.model.h.c(8485384483263061178L,
					key).get(null), eventKey);
			Method logEvent = com.jetbrains.codeWithMe.model.h.d(8485687076949223325L, key);
			try {
				logEvent.invoke(recorder, eventArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			HttpConfigurable.editConfigurable(parent);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void w(int keyHigh, short keyMid, char keyLow, Consumer listener) {
		try {
			long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
			Object listeners = com.jetbrains.codeWithMe.model.h.c(9206283739504526904L, key).get(this);
			Object[] addArgs = com.jetbrains.codeWithMe.model.h.a(listener);
			Method add = com.jetbrains.codeWithMe.model.h.d(8951936003388956582L, key);
			try {
				add.invoke(listeners, addArgs);
				return;
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private v i_3(long key) throws com.intellij.ide.i.W {
		try {
			long kindKey = key ^ 0x23031909ac21L;
			long componentKey = key ^ 0x5fd4afa18721L;
			long messageKey = key ^ 0x6796abcc9606L;
			long errorKey = key ^ 0x6003488f84c9L;
			long sessionKey = key ^ 0x95e14449f08L;
			int sessionHigh = (int) (sessionKey >>> 32);
			int sessionMid = (int) (sessionKey << 32 >>> 48);
			int sessionLow = (int) (sessionKey << 48 >>> 48);
			long requestKey = key ^ 0x4e86ee387e95L;
			long submitKey = key ^ 0x6692334db617L;
			long responseKey = key ^ 0x3e9a49617ed2L;
			long modelKey = key ^ 0x33c5404ff5baL;
			long itemsKey = key ^ 0x495505bc600fL;
			long updateKey = key ^ 0x5b1aafadfba1L;
			int updateHigh = (int) (updateKey >>> 32);
			int updateMid = (int) (updateKey << 32 >>> 48);
			int updateLow = (int) (updateKey << 48 >>> 48);
			String[] marker = V.w();
			m self;
			useModel: {
				notComponent: {
					try {
						self = this;
						if (marker == null) {
							break useModel;
						}
						Object session = com.jetbrains.codeWithMe.model.h.c(1016798008308130057L, key).get(self);
						Object[] kindArgs = com.jetbrains.codeWithMe.model.h.a(kindKey);
						Method kindGetter = com.jetbrains.codeWithMe.model.h.d(953380148021663604L, key);
						com.intellij.ide.i.i.e kind;
						try {
							kind = (com.intellij.ide.i.i.e) kindGetter.invoke(session, kindArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						if (kind != (com.intellij.ide.i.i.e) com.jetbrains.codeWithMe.model.h.c(1005075100592523028L, key)
								.get(null)) {
							break notComponent;
						}
					} catch (com.intellij.ide.i.W ex) {
						throw a(ex);
					}
					Object[] componentArgs = com.jetbrains.codeWithMe.model.h.a(com.jetbrains.codeWithMe.model.h.c(1016722280213149902L,
							key).get(this), componentKey);
					Method componentFinder = com.jetbrains.codeWithMe.model.h.d(1016831421522643278L, key);
					wF component;
					try {
						component = (wF) componentFinder.invoke(null, componentArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					try {
						if (component == null) {
							Object[] messageArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
									a(-224129700 - -15057, 224129700 - 20980, (int) key), new Object[0]);
							Method message = com.jetbrains.codeWithMe.model.h.d(1001627319917224154L, key);
							String text;
							try {
								text = (String) message.invoke(null, messageArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							throw new s(errorKey, text);
						}
					} catch (com.intellij.ide.i.W ex) {
						throw a(ex);
					}
					Object session = com.jetbrains.codeWithMe.model.h.c(1016798008308130057L, key).get(this);
					Object[] sessionArgs = com.jetbrains.codeWithMe.model.h.a(sessionHigh, (short) sessionMid, (char) sessionLow);
					Method sessionGetter = com.jetbrains.codeWithMe.model.h.d(1000173291855790025L, key);
					com.intellij.ide.i.f.h handle;
					try {
						handle = (com.intellij.ide.i.f.h) sessionGetter.invoke(session, sessionArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					i3 mode = (i3) com.jetbrains.codeWithMe.model.h.c(953854333135910715L, key).get(null);
					Object[] noArgs = com.jetbrains.codeWithMe.model.h.d();
					Method listFactory = com.jetbrains.codeWithMe.model.h.d(954428584021651902L, key);
					List items;
					try {
						items = (List) listFactory.invoke(null, noArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					Object[] requestArgs = com.jetbrains.codeWithMe.model.h.a(new wC(requestKey, handle, mode, items), submitKey);
					Method submit = com.jetbrains.codeWithMe.model.h.d(951264081069031476L, key);
					try {
						submit.invoke(component, requestArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					Object[] responseArgs = com.jetbrains.codeWithMe.model.h.a(responseKey);
					Method responseGetter = com.jetbrains.codeWithMe.model.h.d(954098996575334452L, key);
					wQ response;
					try {
						response = (wQ) responseGetter.invoke(component, responseArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					return new v(component, response);
				}
				self = this;
			}
			Object[] modelArgs = com.jetbrains.codeWithMe.model.h.a(modelKey,
					com.jetbrains.codeWithMe.model.h.c(1016722280213149902L, key).get(self));
			Method modelFinder = com.jetbrains.codeWithMe.model.h.d(1016933088764561711L, key);
			wM model;
			try {
				model = (wM) modelFinder.invoke(null, modelArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			wM target;
			Object[] readArgs;
			read: {
				refresh: {
					present: {
						com.intellij.ide.i.W failure;
						try {
							if (false) {
								throw (com.intellij.ide.i.W) null;
							}
							target = model;
							readArgs = marker;
							if (key <= 0L) {
								break read;
							}
							if (readArgs == null) {
								break refresh;
							}
							if (target != null) {
								break present;
							}
						} catch (com.intellij.ide.i.W ex) {
							try {
								throw a(ex);
							} catch (com.intellij.ide.i.W ex2) {
								failure = ex2;
								throw a(failure);
							}
						}
						try {
							Object[] messageArgs = com.jetbrains.codeWithMe.model.h.a(messageKey,
									a(-224129700 - -15058, 224129700 - 18140, (int) key), new Object[0]);
							Method message = com.jetbrains.codeWithMe.model.h.d(1001627319917224154L, key);
							String text;
							try {
								text = (String) message.invoke(null, messageArgs);
							} catch (InvocationTargetException ex) {
								throw ex.getTargetException();
							}
							throw new s(errorKey, text);
						} catch (com.intellij.ide.i.W ex) {
							failure = ex;
						}
						throw a(failure);
					}
					Object[] itemsArgs = com.jetbrains.codeWithMe.model.h.a(itemsKey);
					Method itemsGetter = com.jetbrains.codeWithMe.model.h.d(952076822026348071L, key);
					Object items;
					try {
						items = itemsGetter.invoke(model, itemsArgs);
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
					Object[] updateArgs = com.jetbrains.codeWithMe.model.h.a(updateHigh, (short) updateMid, items, (char) updateLow);
					Method update = com.jetbrains.codeWithMe.model.h.d(993532631047362071L, key);
					try {
						update.invoke(model, updateArgs);
						target = model;
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
				}
				readArgs = com.jetbrains.codeWithMe.model.h.d();
			}
			Method reader = com.jetbrains.codeWithMe.model.h.d(953812664313372417L, key);
			w result;
			try {
				result = (w) reader.invoke(target, readArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			return new v(model, result);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void w(String message, long key, com.intellij.ide.statistics.events.F kind) {
		try {
			long eventKey = key ^ 0x1aba3db0b4c5L;
			Object recorder = com.jetbrains.codeWithMe.model.h.c(-3808128485023540130L, key).get(this);
			Object[] eventArgs = com.jetbrains.codeWithMe.model.h.a(kind, eventKey);
			Method logEvent = com.jetbrains.codeWithMe.model.h.d(-3807770281861457300L, key);
			try {
				logEvent.invoke(recorder, eventArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			((List) com.jetbrains.codeWithMe.model.h.c(-3809348827113065767L, key).get(this))
					.forEach((Consumer<Consumer>) listener -> {
				try {
					long seed = 22091800647502L;
					Object[] acceptArgs = com.jetbrains.codeWithMe.model.h.a(message);
					Method accept = com.jetbrains.codeWithMe.model.h.d(1599084579733799121L, seed);
					try {
						accept.invoke(listener, acceptArgs);
						return;
					} catch (InvocationTargetException ex) {
						throw ex.getTargetException();
					}
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			});
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static wF w(wk source, long key) {
		try {
			long rootKey = key ^ 0xe46e66ea556L;
			long childrenKey = key ^ 0x6edd0fb1d4cbL;
			Object[] rootArgs = com.jetbrains.codeWithMe.model.h.a(rootKey);
			Method rootGetter = com.jetbrains.codeWithMe.model.h.d(-8434420302535421861L, key);
			Object root;
			try {
				root = rootGetter.invoke(source, rootArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] childrenArgs = com.jetbrains.codeWithMe.model.h.a(root, childrenKey);
			Method childrenGetter = com.jetbrains.codeWithMe.model.h.d(-8445623021152608657L, key);
			Object children;
			try {
				children = childrenGetter.invoke(source, childrenArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] streamArgs = com.jetbrains.codeWithMe.model.h.d();
			Method streamOf = com.jetbrains.codeWithMe.model.h.d(-8531918212313381625L, key);
			Object stream;
			try {
				stream = streamOf.invoke(children, streamArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] filterArgs = com.jetbrains.codeWithMe.model.h.a((Predicate<com.intellij.ide.i.u>) item -> item instanceof wF);
			Method filter = com.jetbrains.codeWithMe.model.h.d(-8531956320976932897L, key);
			Object filtered;
			try {
				filtered = filter.invoke(stream, filterArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] mapArgs = com.jetbrains.codeWithMe.model.h.a((Function<com.intellij.ide.i.u, wF>) item -> (wF) item);
			Method map = com.jetbrains.codeWithMe.model.h.d(-8473727140602180197L, key);
			Object mapped;
			try {
				mapped = map.invoke(filtered, mapArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] firstArgs = com.jetbrains.codeWithMe.model.h.d();
			Method findFirst = com.jetbrains.codeWithMe.model.h.d(-8557962080252373534L, key);
			Object first;
			try {
				first = findFirst.invoke(mapped, firstArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] fallbackArgs = com.jetbrains.codeWithMe.model.h.a(null);
			Method orElse = com.jetbrains.codeWithMe.model.h.d(-8557149992378583198L, key);
			Object found;
			try {
				found = orElse.invoke(first, fallbackArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			return (wF) found;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static wM w(long key, wk source) {
		try {
			long rootKey = key ^ 0x62570980d7cdL;
			long childrenKey = key ^ 0x2cce05fa650L;
			Object[] rootArgs = com.jetbrains.codeWithMe.model.h.a(rootKey);
			Method rootGetter = com.jetbrains.codeWithMe.model.h.d(-546756904732925248L, key);
			Object root;
			try {
				root = rootGetter.invoke(source, rootArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] childrenArgs = com.jetbrains.codeWithMe.model.h.a(root, childrenKey);
			Method childrenGetter = com.jetbrains.codeWithMe.model.h.d(-553816817089893132L, key);
			Object children;
			try {
				children = childrenGetter.invoke(source, childrenArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] streamArgs = com.jetbrains.codeWithMe.model.h.d();
			Method streamOf = com.jetbrains.codeWithMe.model.h.d(-359191177652701284L, key);
			Object stream;
			try {
				stream = streamOf.invoke(children, streamArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] filterArgs = com.jetbrains.codeWithMe.model.h.a((Predicate<com.intellij.ide.i.u>) item -> item instanceof wM);
			Method filter = com.jetbrains.codeWithMe.model.h.d(-359431451589272252L, key);
			Object filtered;
			try {
				filtered = filter.invoke(stream, filterArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] mapArgs = com.jetbrains.codeWithMe.model.h.a((Function<com.intellij.ide.i.u, wM>) item -> (wM) item);
			Method map = com.jetbrains.codeWithMe.model.h.d(-505482748304261376L, key);
			Object mapped;
			try {
				mapped = map.invoke(filtered, mapArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] firstArgs = com.jetbrains.codeWithMe.model.h.d();
			Method findFirst = com.jetbrains.codeWithMe.model.h.d(-313159854231050375L, key);
			Object first;
			try {
				first = findFirst.invoke(mapped, firstArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			Object[] fallbackArgs = com.jetbrains.codeWithMe.model.h.a(null);
			Method orElse = com.jetbrains.codeWithMe.model.h.d(-313693439782304263L, key);
			Object found;
			try {
				found = orElse.invoke(first, fallbackArgs);
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
			return (wM) found;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static void i(long key, Callable task, Consumer onSuccess, Consumer onFailure) {
		try {
			Application application = ApplicationManager.getApplication();
			Object[] runArgs = com.jetbrains.codeWithMe.model.h.a((Runnable) () -> {
				try {
					long seed = 47289889624181L;
					try {
						Object[] noArgs = com.jetbrains.codeWithMe.model.h.d();
						Method call = com.jetbrains.codeWithMe.model.h.d(-7863945704477572916L, seed);
						Object value;
						try {
							value = (Object) call.invoke(task, noArgs);
						} catch (InvocationTargetException ex) {
							throw ex.getTargetException();
						}
						SwingUtilities.invokeLater(() -> {
							try {
								long successSeed = 23032128651378L;
								Object[] successArgs = com.jetbrains.codeWithMe.model.h.a(value);
								Method acceptSuccess = com.jetbrains.codeWithMe.model.h.d(-4535944962644092947L, successSeed);
								try {
									acceptSuccess.invoke(onSuccess, successArgs);
									return;
								} catch (InvocationTargetException invocationError) {
									throw invocationError.getTargetException();
								}
							} catch (Throwable undeclared$) {
								throw rethrow$(undeclared$);
							}
						});
					} catch (Exception ex) {
						SwingUtilities.invokeLater(() -> {
							try {
								long failureSeed = 60628726732928L;
								Object[] failureArgs = com.jetbrains.codeWithMe.model.h.a(ex);
								Method acceptFailure = com.jetbrains.codeWithMe.model.h.d(6484961088940068639L, failureSeed);
								try {
									acceptFailure.invoke(onFailure, failureArgs);
									return;
								} catch (InvocationTargetException invocationError) {
									throw invocationError.getTargetException();
								}
							} catch (Throwable undeclared$) {
								throw rethrow$(undeclared$);
							}
						});
					}
				} catch (Throwable undeclared$) {
					throw rethrow$(undeclared$);
				}
			});
			Method runner = com.jetbrains.codeWithMe.model.h.d(5787360488048960194L, key);
			try {
				runner.invoke(application, runArgs);
				return;
			} catch (InvocationTargetException ex) {
				throw ex.getTargetException();
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static Exception a(Exception error) {
		return error;
	}

	// Decodes and caches the string at the slot selected by the arguments.
	private static String a(int index, int salt, int seed) {
		int slot = (index ^ seed ^ 0x4497) & 0xffff;
		if (b[slot] == null) {
			char[] chars = a[slot].toCharArray();
			int offset;
			switch (chars[0] & 0xff) {
			case 0:
				offset = 240;
				break;
			case 1:
				offset = 189;
				break;
			case 2:
				offset = 164;
				break;
			case 3:
				offset = 5;
				break;
			case 4:
				offset = 151;
				break;
			case 5:
				offset = 142;
				break;
			case 6:
				offset = 100;
				break;
			case 7:
				offset = 13;
				break;
			case 8:
				offset = 52;
				break;
			case 9:
				offset = 173;
				break;
			case 10:
				offset = 185;
				break;
			case 11:
				offset = 206;
				break;
			case 12:
				offset = 16;
				break;
			case 13:
				offset = 158;
				break;
			case 14:
				offset = 2;
				break;
			case 15:
				offset = 31;
				break;
			case 16:
				offset = 141;
				break;
			case 17:
				offset = 9;
				break;
			case 18:
				offset = 179;
				break;
			case 19:
				offset = 220;
				break;
			case 20:
				offset = 4;
				break;
			case 21:
				offset = 117;
				break;
			case 22:
				offset = 178;
				break;
			case 23:
				offset = 231;
				break;
			case 24:
				offset = 35;
				break;
			case 25:
				offset = 232;
				break;
			case 26:
				offset = 112;
				break;
			case 27:
				offset = 242;
				break;
			case 28:
				offset = 90;
				break;
			case 29:
				offset = 66;
				break;
			case 30:
				offset = 253;
				break;
			case 31:
				offset = 99;
				break;
			case 32:
				offset = 135;
				break;
			case 33:
				offset = 82;
				break;
			case 34:
				offset = 174;
				break;
			case 35:
				offset = 243;
				break;
			case 36:
				offset = 156;
				break;
			case 37:
				offset = 143;
				break;
			case 38:
				offset = 124;
				break;
			case 39:
				offset = 161;
				break;
			case 40:
				offset = 85;
				break;
			case 41:
				offset = 106;
				break;
			case 42:
				offset = 154;
				break;
			case 43:
				offset = 252;
				break;
			case 44:
				offset = 238;
				break;
			case 45:
				offset = 11;
				break;
			case 46:
				offset = 78;
				break;
			case 47:
				offset = 121;
				break;
			case 48:
				offset = 44;
				break;
			case 49:
				offset = 171;
				break;
			case 50:
				offset = 42;
				break;
			case 51:
				offset = 197;
				break;
			case 52:
				offset = 149;
				break;
			case 53:
				offset = 229;
				break;
			case 54:
				offset = 181;
				break;
			case 55:
				offset = 120;
				break;
			case 56:
				offset = 172;
				break;
			case 57:
				offset = 21;
				break;
			case 58:
				offset = 235;
				break;
			case 59:
				offset = 104;
				break;
			case 60:
				offset = 176;
				break;
			case 61:
				offset = 115;
				break;
			case 62:
				offset = 237;
				break;
			case 63:
				offset = 218;
				break;
			case 64:
				offset = 246;
				break;
			case 65:
				offset = 196;
				break;
			case 66:
				offset = 80;
				break;
			case 67:
				offset = 40;
				break;
			case 68:
				offset = 128;
				break;
			case 69:
				offset = 131;
				break;
			case 70:
				offset = 59;
				break;
			case 71:
				offset = 88;
				break;
			case 72:
				offset = 133;
				break;
			case 73:
				offset = 81;
				break;
			case 74:
				offset = 160;
				break;
			case 75:
				offset = 210;
				break;
			case 76:
				offset = 46;
				break;
			case 77:
				offset = 67;
				break;
			case 78:
				offset = 114;
				break;
			case 79:
				offset = 63;
				break;
			case 80:
				offset = 139;
				break;
			case 81:
				offset = 71;
				break;
			case 82:
				offset = 6;
				break;
			case 83:
				offset = 7;
				break;
			case 84:
				offset = 175;
				break;
			case 85:
				offset = 61;
				break;
			case 86:
				offset = 254;
				break;
			case 87:
				offset = 45;
				break;
			case 88:
				offset = 109;
				break;
			case 89:
				offset = 26;
				break;
			case 90:
				offset = 48;
				break;
			case 91:
				offset = 224;
				break;
			case 92:
				offset = 54;
				break;
			case 93:
				offset = 219;
				break;
			case 94:
				offset = 194;
				break;
			case 95:
				offset = 57;
				break;
			case 96:
				offset = 79;
				break;
			case 97:
				offset = 152;
				break;
			case 98:
				offset = 209;
				break;
			case 99:
				offset = 49;
				break;
			case 100:
				offset = 208;
				break;
			case 101:
				offset = 75;
				break;
			case 102:
				offset = 86;
				break;
			case 103:
				offset = 17;
				break;
			case 104:
				offset = 122;
				break;
			case 105:
				offset = 73;
				break;
			case 106:
				offset = 215;
				break;
			case 107:
				offset = 140;
				break;
			case 108:
				offset = 201;
				break;
			case 109:
				offset = 34;
				break;
			case 110:
				offset = 177;
				break;
			case 111:
				offset = 234;
				break;
			case 112:
				offset = 248;
				break;
			case 113:
				offset = 74;
				break;
			case 114:
				offset = 70;
				break;
			case 115:
				offset = 105;
				break;
			case 116:
				offset = 37;
				break;
			case 117:
				offset = 255;
				break;
			case 118:
				offset = 8;
				break;
			case 119:
				offset = 69;
				break;
			case 120:
				offset = 95;
				break;
			case 121:
				offset = 182;
				break;
			case 122:
				offset = 36;
				break;
			case 123:
				offset = 159;
				break;
			case 124:
				offset = 24;
				break;
			case 125:
				offset = 184;
				break;
			case 126:
				offset = 183;
				break;
			case 127:
				offset = 18;
				break;
			case 128:
				offset = 132;
				break;
			case 129:
				offset = 187;
				break;
			case 130:
				offset = 153;
				break;
			case 131:
				offset = 64;
				break;
			case 132:
				offset = 192;
				break;
			case 133:
				offset = 225;
				break;
			case 134:
				offset = 77;
				break;
			case 135:
				offset = 47;
				break;
			case 136:
				offset = 15;
				break;
			case 137:
				offset = 33;
				break;
			case 138:
				offset = 138;
				break;
			case 139:
				offset = 68;
				break;
			case 140:
				offset = 186;
				break;
			case 141:
				offset = 29;
				break;
			case 142:
				offset = 233;
				break;
			case 143:
				offset = 230;
				break;
			case 144:
				offset = 58;
				break;
			case 145:
				offset = 27;
				break;
			case 146:
				offset = 212;
				break;
			case 147:
				offset = 157;
				break;
			case 148:
				offset = 244;
				break;
			case 149:
				offset = 166;
				break;
			case 150:
				offset = 39;
				break;
			case 151:
				offset = 203;
				break;
			case 152:
				offset = 147;
				break;
			case 153:
				offset = 202;
				break;
			case 154:
				offset = 126;
				break;
			case 155:
				offset = 51;
				break;
			case 156:
				offset = 110;
				break;
			case 157:
				offset = 199;
				break;
			case 158:
				offset = 228;
				break;
			case 159:
				offset = 188;
				break;
			case 160:
				offset = 239;
				break;
			case 161:
				offset = 241;
				break;
			case 162:
				offset = 190;
				break;
			case 163:
				offset = 144;
				break;
			case 164:
				offset = 62;
				break;
			case 165:
				offset = 150;
				break;
			case 166:
				offset = 226;
				break;
			case 167:
				offset = 136;
				break;
			case 168:
				offset = 76;
				break;
			case 169:
				offset = 84;
				break;
			case 170:
				offset = 25;
				break;
			case 171:
				offset = 123;
				break;
			case 172:
				offset = 56;
				break;
			case 173:
				offset = 129;
				break;
			case 174:
				offset = 0;
				break;
			case 175:
				offset = 170;
				break;
			case 176:
				offset = 65;
				break;
			case 177:
				offset = 251;
				break;
			case 178:
				offset = 213;
				break;
			case 179:
				offset = 92;
				break;
			case 180:
				offset = 72;
				break;
			case 181:
				offset = 211;
				break;
			case 182:
				offset = 12;
				break;
			case 183:
				offset = 193;
				break;
			case 184:
				offset = 165;
				break;
			case 185:
				offset = 195;
				break;
			case 186:
				offset = 97;
				break;
			case 187:
				offset = 125;
				break;
			case 188:
				offset = 180;
				break;
			case 189:
				offset = 23;
				break;
			case 190:
				offset = 89;
				break;
			case 191:
				offset = 217;
				break;
			case 192:
				offset = 169;
				break;
			case 193:
				offset = 204;
				break;
			case 194:
				offset = 93;
				break;
			case 195:
				offset = 1;
				break;
			case 196:
				offset = 205;
				break;
			case 197:
				offset = 32;
				break;
			case 198:
				offset = 148;
				break;
			case 199:
				offset = 119;
				break;
			case 200:
				offset = 3;
				break;
			case 201:
				offset = 108;
				break;
			case 202:
				offset = 22;
				break;
			case 203:
				offset = 83;
				break;
			case 204:
				offset = 130;
				break;
			case 205:
				offset = 60;
				break;
			case 206:
				offset = 41;
				break;
			case 207:
				offset = 28;
				break;
			case 208:
				offset = 113;
				break;
			case 209:
				offset = 14;
				break;
			case 210:
				offset = 19;
				break;
			case 211:
				offset = 221;
				break;
			case 212:
				offset = 223;
				break;
			case 213:
				offset = 53;
				break;
			case 214:
				offset = 198;
				break;
			case 215:
				offset = 102;
				break;
			case 216:
				offset = 245;
				break;
			case 217:
				offset = 207;
				break;
			case 218:
				offset = 127;
				break;
			case 219:
				offset = 94;
				break;
			case 220:
				offset = 222;
				break;
			case 221:
				offset = 116;
				break;
			case 222:
				offset = 162;
				break;
			case 223:
				offset = 227;
				break;
			case 224:
				offset = 55;
				break;
			case 225:
				offset = 145;
				break;
			case 226:
				offset = 146;
				break;
			case 227:
				offset = 200;
				break;
			case 228:
				offset = 247;
				break;
			case 229:
				offset = 118;
				break;
			case 230:
				offset = 163;
				break;
			case 231:
				offset = 10;
				break;
			case 232:
				offset = 191;
				break;
			case 233:
				offset = 101;
				break;
			case 234:
				offset = 111;
				break;
			case 235:
				offset = 250;
				break;
			case 236:
				offset = 38;
				break;
			case 237:
				offset = 96;
				break;
			case 238:
				offset = 103;
				break;
			case 239:
				offset = 236;
				break;
			case 240:
				offset = 43;
				break;
			case 241:
				offset = 98;
				break;
			case 242:
				offset = 214;
				break;
			case 243:
				offset = 20;
				break;
			case 244:
				offset = 155;
				break;
			case 245:
				offset = 216;
				break;
			case 246:
				offset = 91;
				break;
			case 247:
				offset = 50;
				break;
			case 248:
				offset = 134;
				break;
			case 249:
				offset = 107;
				break;
			case 250:
				offset = 249;
				break;
			case 251:
				offset = 168;
				break;
			case 252:
				offset = 137;
				break;
			case 253:
				offset = 87;
				break;
			case 254:
				offset = 30;
				break;
			default:
				offset = 167;
				break;
			}
			int mixed;
			int evenKey = ((mixed = salt ^ seed) & 0xff) - offset;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((mixed & 0xffff) >>> 8) - offset;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (int position = 0; position < chars.length; position++) {
				int parity = position % 2;
				char current = chars[position];
				if (parity == 0) {
					chars[position] = (char) (current ^ evenKey);
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
				} else {
					chars[position] = (char) (current ^ oddKey);
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
				}
			}
			b[slot] = new String(chars).intern();
		}
		return b[slot];
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		long seed = 96671828852673L;
		String[] decoded = new String[20];
		int count = 0;
		String packed = "";
		int packedLength = ""
				.length();
		char chunkLength = '\u0018';
		int offset = -1;
		next: while (true) {
			int salt = 54;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			int stage = -1;
			while (true) {
				int mode = stage;
				char[] chars = chunk.toCharArray();
				int length = chars.length;
				int index = 0;
				int limit = length;
				int currentSalt = salt;
				int checkEnd;
				if (length <= 1) {
					checkEnd = 0;
				} else {
					checkEnd = 1;
				}
				while (true) {
					if (checkEnd != 0) {
						if (limit <= index) {
							String value = new String(chars).intern();
							switch (mode) {
							case 0:
								decoded[count++] = value;
								if ((offset += chunkLength) < packedLength) {
									chunkLength = packed.charAt(offset);
									break;
								}
								a = decoded;
								b = new String[20];
								e = Logger.getInstance(a(705025530 - (char) -9573, 704894460 + (char) -7497,
										(int) seed));
								break next;
							default:
								decoded[count++] = value;
								if ((offset += chunkLength) < packedLength) {
									chunkLength = packed.charAt(offset);
									continue next;
								}
								packed = "";
								packedLength = ""
										.length();
								chunkLength = '\u000f';
								offset = -1;
								break;
							}
							salt = 58;
							offset++;
							chunk = packed.substring(offset, offset + chunkLength);
							stage = 0;
							break;
						}
						checkEnd = 0;
						continue;
					}
					int xorSalt = currentSalt;
					int position = index;
					while (true) {
						char current = chars[position];
						int mask;
						switch (index % 7) {
						case 0:
							mask = 36;
							break;
						case 1:
							mask = 10;
							break;
						case 2:
							mask = 48;
							break;
						case 3:
							mask = 118;
							break;
						case 4:
							mask = 119;
							break;
						case 5:
							mask = 95;
							break;
						default:
							mask = 6;
							break;
						}
						chars[position] = (char) (current ^ (xorSalt ^ mask));
						index++;
						if (currentSalt != 0) {
							checkEnd = 1;
							break;
						}
						xorSalt = currentSalt;
						position = currentSalt;
					}
				}
			}
		}
	}

}
