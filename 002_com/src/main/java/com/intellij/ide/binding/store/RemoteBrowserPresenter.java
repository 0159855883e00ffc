package com.intellij.ide.binding.store;

import com.intellij.ide.BrowserUtil;
import com.intellij.ide.binding.ClientId;
import com.intellij.ide.binding.LinkProvider;
import com.intellij.ide.consent.ClientSettings;
import com.intellij.ide.dialogs.ActionHandler;
import com.intellij.ide.binding.dialogs.ClientCallback;
import com.intellij.ide.binding.dialogs.PanelAction;
import com.intellij.ide.binding.dialogs.PanelDescriptor;
import com.intellij.ide.binding.events.ClientEvent;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.session.clock.Clock;
import com.intellij.util.concurrency.AppExecutorUtil;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class RemoteBrowserPresenter extends LayoutHelper implements ListItemOwner {
    private static final Logger LOG;

    private final Executor executor = AppExecutorUtil.getAppExecutorService();

    private final ClientSettings project;
    private final Map<ClientId, Invocable> handlers;
    private final ClientCallback settings;

    private static final String[] strings;
    private static final String[] stringCache;

    // Decodes the packed string table read by decodeString3.
    static {
        String[] decoded = new String[9];
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        char segmentLength = '+';
        int position = -1;
        int xorKey = 116;
        boolean lastBlob = false;
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (blobLength == 0) java.util.Arrays.fill(decoded, ""); else
        while (true) {
            position++;
            String segment = blob.substring(position, position + segmentLength);
            char[] chars = segment.toCharArray();
            int index = 0;
            do {
                int xorPart;
                switch (index % 7) {
                    case 0:
                        xorPart = 22;
                        break;
                    case 1:
                        xorPart = 18;
                        break;
                    case 2:
                        xorPart = 118;
                        break;
                    case 3:
                        xorPart = 8;
                        break;
                    case 4:
                        xorPart = 57;
                        break;
                    case 5:
                        xorPart = 86;
                        break;
                    default:
                        xorPart = 124;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (xorKey ^ xorPart));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += segmentLength) < blobLength) {
                segmentLength = blob.charAt(position);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            segmentLength = '\u0006';
            position = -1;
            xorKey = 27;
            lastBlob = true;
        }
        strings = decoded;
        stringCache = new String[9];
        LOG = Logger.getInstance(RemoteBrowserPresenter.class);
    }

    RemoteBrowserPresenter(@NotNull ClientSettings project,
                           @NotNull long key,
                           @NotNull ClientCallback settings,
                           @NotNull Map handlers) throws IllegalAccessException {
        super(key ^ 0x4748f8189099L, (PanelDescriptor) MemberNameTable.resolveField(4356567646808169209L, key).get(null));
        long initKey = key ^ 0x68606c164b10L;
        long refreshKey = key ^ 0xff42f4a5013L;
        int refreshHigh = (int) (refreshKey >>> 32);
        int refreshMiddle = (int) (refreshKey << 32 >>> 48);
        int refreshLow = (int) (refreshKey << 48 >>> 48);
        try {
            this.handlers = handlers;
            this.settings = settings;
            this.project = project;
            Object[] arguments = MemberNameTable.packArgs(initKey);
            Method method = MemberNameTable.resolveMethod(4382854786517873377L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(refreshHigh, (short) refreshMiddle, (char) refreshLow);
            method = MemberNameTable.resolveMethod(4382940575850944601L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onDisposed(int keyHigh, short keyMiddle, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long argumentKey = key ^ 0x540597c02981L;
            Object target = MemberNameTable.resolveField(-1153638788497021288L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs(argumentKey, null);
            Method method = MemberNameTable.resolveMethod(-1387390323801584212L, key);
            try {
                method.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onStarted(long key) {
        try {
            Object[] arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(-9089389048549046087L, key).get(this),
                    true, null, key ^ 0x2d6ef1117609L);
            Method method = MemberNameTable.resolveMethod(-9036092854488198322L, key);
            try {
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onSettingsChanged(long key) {
        try {
            long stateKey = key ^ 0x6820e5dac8b7L;
            int stateHigh = (int) (stateKey >>> 32);
            int stateMiddle = (int) (stateKey << 32 >>> 48);
            int stateLow = (int) (stateKey << 48 >>> 48);
            Object target = MemberNameTable.resolveField(-6376214347273818394L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs(stateHigh, (short) stateMiddle, (char) stateLow);
            Method method = MemberNameTable.resolveMethod(-6574384248792484986L, key);
            try {
                method.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void openInBrowser(long key) {
        try {
            Object target = MemberNameTable.resolveField(1504641603027990890L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs((Runnable) () -> {
                try {
                    long browseKey = 126618273878691L;
                    long urlKey = browseKey ^ 0x682f7614ae0dL;
                    try {
                        Object[] urlArguments = MemberNameTable.packArgs(urlKey);
                        Method urlMethod = MemberNameTable.resolveMethod(-7841742168970942398L, browseKey);
                        String url;
                        try {
                            url = (String) urlMethod.invoke(null, urlArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        BrowserUtil.browse(url);
                    } catch (Exception e) {
                        ((Logger) MemberNameTable.resolveField(-8040906000910125502L, browseKey).get(null)).error(e);
                    }
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            });
            Method method = MemberNameTable.resolveMethod(1460310034055806803L, key);
            try {
                method.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private void refreshHandlers(long key) {
        try {
            long clientKey = key ^ 0x3ad62ded5bc7L;
            Object clients = MemberNameTable.resolveField(8630650751145461095L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs(clientKey);
            Method method = MemberNameTable.resolveMethod(8386793208118210250L, key);
            ClientId clientId;
            try {
                clientId = (ClientId) method.invoke(clients, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object registered = clientId;
            if (key > 0L) {
                if (registered == null) {
                    return;
                }
                Object handlerMap = MemberNameTable.resolveField(8630840752853850792L, key).get(this);
                arguments = MemberNameTable.packArgs(clientId);
                method = MemberNameTable.resolveMethod(8415947668438230338L, key);
                try {
                    registered = method.invoke(handlerMap, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if ((Boolean) registered) {
                return;
            }
            throw rethrowState(new IllegalStateException(decodeString3(1769576070 + 17371, -1769576070 - 14348, (int) key)));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private void rebuildState(int keyHigh, short keyMiddle, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long firstValueKey = key ^ 0x2fd33e77ce92L;
            long propertyKey = key ^ 0x3a9b81090b97L;
            long secondValueKey = key ^ 0x58e333afdbbL;
            int secondValueHigh = (int) (secondValueKey >>> 32);
            int secondValueMiddle = (int) (secondValueKey << 32 >>> 48);
            int secondValueLow = (int) (secondValueKey << 48 >>> 48);
            long registerKey = key ^ 0x567ffb819526L;
            int registerHigh = (int) (registerKey >>> 32);
            int registerMiddle = (int) (registerKey << 32 >>> 48);
            int registerLow = (int) (registerKey << 48 >>> 48);
            long currentClientKey = key ^ 0x5d426eb140c4L;
            long cardListenerKey = key ^ 0x5cbbe3f115ecL;
            long eventListenerKey = key ^ 0x5f3af2cdf4e5L;
            int eventListenerHigh = (int) (eventListenerKey >>> 32);
            int eventListenerMiddle = (int) (eventListenerKey << 32 >>> 48);
            int eventListenerLow = (int) (eventListenerKey << 48 >>> 48);
            long selectedClientKey = key ^ 0x64fd188a48f0L;
            long actionKey = key ^ 0x3a21a4bba607L;
            int actionHigh = (int) (actionKey >>> 32);
            int actionMiddle = (int) (actionKey << 32 >>> 48);
            int actionLow = (int) (actionKey << 48 >>> 48);
            long handlerLookupKey = key ^ 0x72048e1db31eL;
            int handlerLookupHigh = (int) (handlerLookupKey >>> 32);
            int handlerLookupMiddle = (int) (handlerLookupKey << 32 >>> 48);
            int handlerLookupLow = (int) (handlerLookupKey << 48 >>> 48);
            long contractActionKey = key ^ 0x3a9b81090b97L;
            long actionListenerKey = key ^ 0x5f3af2cdf4e5L;
            int actionListenerHigh = (int) (actionListenerKey >>> 32);
            int actionListenerMiddle = (int) (actionListenerKey << 32 >>> 48);
            int actionListenerLow = (int) (actionListenerKey << 48 >>> 48);
            long finishKey = key ^ 0x14c553188c52L;

            Object firstProperty = MemberNameTable.resolveField(7810505142770230579L, key).get(null);
            Object source = MemberNameTable.resolveField(7837730995940910496L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs(firstValueKey);
            Method method = MemberNameTable.resolveMethod(8036703091493696967L, key);
            Object firstValue;
            try {
                firstValue = method.invoke(source, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(firstValue);
            method = MemberNameTable.resolveMethod(7804824856234109663L, key);
            Object firstConverted;
            try {
                firstConverted = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(firstProperty, firstConverted, propertyKey);
            method = MemberNameTable.resolveMethod(8021773453460558108L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object secondProperty = MemberNameTable.resolveField(7806867885503044311L, key).get(null);
            Object secondSource = MemberNameTable.resolveField(7837730995940910496L, key).get(this);
            arguments = MemberNameTable.packArgs(secondValueHigh, (short) secondValueMiddle, (char) secondValueLow);
            method = MemberNameTable.resolveMethod(8021571327995141498L, key);
            Object secondValue;
            try {
                secondValue = method.invoke(secondSource, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(secondValue);
            method = MemberNameTable.resolveMethod(7804824856234109663L, key);
            Object secondConverted;
            try {
                secondConverted = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(secondProperty, secondConverted, propertyKey);
            method = MemberNameTable.resolveMethod(8021773453460558108L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = MemberNameTable.packArgs(registerHigh, (short) registerMiddle,
                    MemberNameTable.resolveField(7837927339173459075L, key).get(null),
                    MemberNameTable.resolveField(7837970229179372150L, key).get(null), (char) registerLow,
                    (Function<ClientId, Invocable>) clientId -> {
                try {
                    long resolveKey = 43199486984874L;
                    long refreshKey = resolveKey ^ 0x530479e56d3bL;
                    String[] resolveFlags = PanelProperty.flags();
                    Object clientHandlers = MemberNameTable.resolveField(-9195335106703364851L, resolveKey).get(this);
                    Object[] resolveArguments = MemberNameTable.packArgs(clientId);
                    Method resolveMethod = MemberNameTable.resolveMethod(-9006573207694912972L, resolveKey);
                    Object resolved;
                    try {
                        resolved = resolveMethod.invoke(clientHandlers, resolveArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Invocable handler = (Invocable) resolved;
                    if (resolveFlags == null) {
                        return handler;
                    }
                    if (handler instanceof ModelContract) {
                        ModelContract handlerContract = (ModelContract) handler;
                        Object[] refreshArguments = MemberNameTable.packArgs(refreshKey);
                        Method refreshMethod = MemberNameTable.resolveMethod(-9195998617546574024L, resolveKey);
                        try {
                            refreshMethod.invoke(handlerContract, refreshArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                    return handler;
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            });
            method = MemberNameTable.resolveMethod(7816014450735677129L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            String[] flags = PanelProperty.flags();
            Object clients = MemberNameTable.resolveField(7837772662341885540L, key).get(this);
            arguments = MemberNameTable.packArgs(currentClientKey);
            method = MemberNameTable.resolveMethod(8025617295304259017L, key);
            ClientId currentClient;
            try {
                currentClient = (ClientId) method.invoke(clients, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object contractSource = currentClient;
            if (flags != null && currentClient != null) {
                Object contractLookup = MemberNameTable.resolveField(7837811994451083691L, key).get(this);
                arguments = MemberNameTable.packArgs(currentClient);
                method = MemberNameTable.resolveMethod(8044592669026074258L, key);
                try {
                    contractSource = method.invoke(contractLookup, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (flags == null || currentClient != null) {
                ModelContract contract = (ModelContract) contractSource;
                arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7806747711805137838L, key).get(null),
                        MemberNameTable.resolveField(7811624344756090447L, key).get(null),
                        cardListenerKey, (Consumer<Pair>) pair -> {
                    try {
                        long pairKey = 86004945591028L;
                        long readyKey = pairKey ^ 0x53278449a765L;
                        long detailKey = pairKey ^ 0x39ed37214a7fL;
                        long stateKey = pairKey ^ 0x48e2c2e87f6fL;
                        String[] pairFlags = PanelProperty.flags();
                        CardCallback first = (CardCallback) pair.first;
                        Clock second = (Clock) pair.second;
                        PanelProperty property = (PanelProperty) MemberNameTable.resolveField(1782205190815300979L, pairKey).get(null);
                        Object detail = first;
                        boolean ready = false;
                        if (pairFlags != null) {
                            Object[] readyArguments = MemberNameTable.packArgs(readyKey);
                            Method readyMethod = MemberNameTable.resolveMethod(1776896469808679539L, pairKey);
                            try {
                                ready = (Boolean) readyMethod.invoke(first, readyArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (!ready) {
                                Object[] detailArguments = MemberNameTable.packArgs(detailKey);
                                Method detailMethod = MemberNameTable.resolveMethod(1778641411083325373L, pairKey);
                                try {
                                    detail = detailMethod.invoke(first, detailArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                        }
                        boolean enabled = (!ready && detail != null) || second != null;
                        Object[] stateArguments = MemberNameTable.packArgs(property, Boolean.valueOf(enabled), stateKey);
                        Method stateMethod = MemberNameTable.resolveMethod(1993795068717016548L, pairKey);
                        try {
                            stateMethod.invoke(this, stateArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrowUnchecked(t);
                    }
                });
                method = MemberNameTable.resolveMethod(7815682595821472354L, key);
                try {
                    method.invoke(contract, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7808323496625420766L, key).get(null),
                        eventListenerHigh, (Consumer<ClientEvent>) event -> {
                    try {
                        long eventKey = 138324243907384L;
                        Object[] eventArguments = MemberNameTable.packArgs(MemberNameTable.resolveField(101609538918536426L,
                                eventKey).get(null), event, eventKey ^ 0x7b144bbf66a3L);
                        Method eventMethod = MemberNameTable.resolveMethod(173197251850189864L, eventKey);
                        try {
                            eventMethod.invoke(this, eventArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Throwable t) {
                        throw rethrowUnchecked(t);
                    }
                }, (short) eventListenerMiddle, (char) eventListenerLow);
                method = MemberNameTable.resolveMethod(7808775494315106441L, key);
                try {
                    method.invoke(contract, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (flags == null || currentClient == null) {
                arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7801316838860016011L, key).get(null),
                        Boolean.valueOf(true), propertyKey);
                method = MemberNameTable.resolveMethod(8021773453460558108L, key);
                try {
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Object handlerMap = MemberNameTable.resolveField(7837811994451083691L, key).get(this);
            arguments = MemberNameTable.noArgs();
            method = MemberNameTable.resolveMethod(8063863406923760990L, key);
            Object handlerValues;
            try {
                handlerValues = method.invoke(handlerMap, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(handlerValues);
            method = MemberNameTable.resolveMethod(7838066801588100566L, key);
            List clientList;
            try {
                clientList = (List) method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7838144013750027365L, key).get(null), clientList, propertyKey);
            method = MemberNameTable.resolveMethod(8021773453460558108L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object selectedSource = MemberNameTable.resolveField(7837772662341885540L, key).get(this);
            arguments = MemberNameTable.packArgs(selectedClientKey);
            method = MemberNameTable.resolveMethod(7804389369056780610L, key);
            ClientId selectedClient;
            try {
                selectedClient = (ClientId) method.invoke(selectedSource, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ClientId preferredClient = selectedClient;
            if (flags != null) {
                if (preferredClient == null) {
                    selectedClient = currentClient;
                }
                preferredClient = selectedClient;
            }
            if (keyMiddle <= 0) {
                if (preferredClient == null) {
                    Object firstClient = clientList;
                    boolean hasFirst = true;
                    if (flags != null) {
                        arguments = MemberNameTable.noArgs();
                        method = MemberNameTable.resolveMethod(8025104882437828571L, key);
                        boolean empty;
                        try {
                            empty = (Boolean) method.invoke(firstClient, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (empty) {
                            hasFirst = false;
                        } else {
                            arguments = MemberNameTable.packArgs(0);
                            method = MemberNameTable.resolveMethod(8021000707122279807L, key);
                            try {
                                firstClient = method.invoke(clientList, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        }
                    }
                    if (hasFirst) {
                        selectedClient = (ClientId) firstClient;
                    }
                }
                arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7837970229179372150L, key).get(null), selectedClient, propertyKey);
                method = MemberNameTable.resolveMethod(8021773453460558108L, key);
                try {
                    method.invoke(this, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            Object actionSource = MemberNameTable.resolveField(7837772662341885540L, key).get(this);
            arguments = MemberNameTable.packArgs(actionHigh, (short) actionMiddle, (char) actionLow);
            method = MemberNameTable.resolveMethod(7838163740573470916L, key);
            PanelAction panelAction;
            try {
                panelAction = (PanelAction) method.invoke(actionSource, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(handlerLookupHigh, (short) handlerLookupMiddle,
                    MemberNameTable.resolveField(7837927339173459075L, key).get(null), (char) handlerLookupLow);
            method = MemberNameTable.resolveMethod(8038685054119823835L, key);
            Object handlerResult;
            try {
                handlerResult = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Invocable resolvedHandler = (Invocable) handlerResult;
            if (flags == null) {
                return;
            }
            if (resolvedHandler instanceof ModelContract) {
                ModelContract resolvedContract = (ModelContract) resolvedHandler;
                arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7816858299910345927L, key).get(null), panelAction, contractActionKey);
                method = MemberNameTable.resolveMethod(7809187126685940601L, key);
                try {
                    method.invoke(resolvedContract, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            arguments = MemberNameTable.packArgs(MemberNameTable.resolveField(7808452108916643374L, key).get(null),
                    actionListenerHigh, (Consumer<ActionHandler>) actionHandler -> {
                try {
                    long listenerKey = 11872670602896L;
                    long panelKey = listenerKey ^ 0x1ea959ab5cceL;
                    Object[] listenerArguments = MemberNameTable.packArgs(MemberNameTable.resolveField(6117162313624539033L,
                            listenerKey).get(null), (int) (panelKey >>> 32), (short) (int) (panelKey << 32 >>> 48),
                            (Supplier<PanelDescriptor>) () -> {
                        try {
                            return (PanelDescriptor) MemberNameTable.resolveField(3987000174723387864L,
                                    64923877717310L).get(null);
                        } catch (Throwable t) {
                            throw rethrowUnchecked(t);
                        }
                    }, (char) (int) (panelKey << 48 >>> 48));
                    Method listenerMethod = MemberNameTable.resolveMethod(6107342240908185010L, listenerKey);
                    try {
                        listenerMethod.invoke(actionHandler, listenerArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object handlersSource = MemberNameTable.resolveField(6078090339892574519L, listenerKey).get(this);
                    Object[] valuesArguments = MemberNameTable.noArgs();
                    Method valuesMethod = MemberNameTable.resolveMethod(6272312943096120198L, listenerKey);
                    Collection registered;
                    try {
                        registered = (Collection) valuesMethod.invoke(handlersSource, valuesArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    registered.forEach((Consumer<Invocable>) handler -> {
                        try {
                            long notifyKey = 71329994446436L;
                            Object[] notifyArguments = MemberNameTable.packArgs(MemberNameTable.resolveField(1456155045191036486L,
                                    notifyKey).get(null), actionHandler, notifyKey ^ 0x46059a2873ffL);
                            Method notifyMethod = MemberNameTable.resolveMethod(1456829606698566417L, notifyKey);
                            try {
                                notifyMethod.invoke(handler, notifyArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                        } catch (Throwable t) {
                            throw rethrowUnchecked(t);
                        }
                    });
                } catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }, (short) actionListenerMiddle, (char) actionListenerLow);
            method = MemberNameTable.resolveMethod(8031589723298367064L, key);
            try {
                method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            arguments = MemberNameTable.packArgs(finishKey, this, MemberNameTable.resolveField(7837730995940910496L, key).get(this));
            method = MemberNameTable.resolveMethod(7837665941845574144L, key);
            try {
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void openUrl(int keyHigh, short keyMiddle, char keyLow) {
        try {
            long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
            long providerSourceKey = key ^ 0x2ae6b5bdf52L;
            int providerSourceHigh = (int) (providerSourceKey >>> 32);
            int providerSourceMiddle = (int) (providerSourceKey << 32 >>> 48);
            int providerSourceLow = (int) (providerSourceKey << 48 >>> 48);
            long providerKey = key ^ 0x13ab2059063fL;
            long clientLookupKey = key ^ 0x7929ca880aaaL;
            int clientLookupHigh = (int) (clientLookupKey >>> 32);
            int clientLookupMiddle = (int) (clientLookupKey << 32 >>> 48);
            int clientLookupLow = (int) (clientLookupKey << 48 >>> 48);
            long matchKey = key ^ 0x33c2399233b6L;
            long urlKey = key ^ 0x6fa6c15098f7L;
            String[] flags = PanelProperty.flags();
            Object[] arguments = MemberNameTable.packArgs(providerSourceHigh, (short) providerSourceMiddle, (char) providerSourceLow);
            Method method = MemberNameTable.resolveMethod(-2967145044366783130L, key);
            Object providerSource;
            try {
                providerSource = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(providerKey);
            method = MemberNameTable.resolveMethod(-2967075635538832822L, key);
            LinkProvider linkProvider;
            try {
                linkProvider = (LinkProvider) method.invoke(providerSource, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            arguments = MemberNameTable.packArgs(clientLookupHigh, (short) clientLookupMiddle,
                    MemberNameTable.resolveField(-3066358399650796606L, key).get(null), (char) clientLookupLow);
            method = MemberNameTable.resolveMethod(-3009760961673793425L, key);
            Object clientResult;
            try {
                clientResult = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ClientId clientId = (ClientId) clientResult;
            arguments = MemberNameTable.packArgs(clientId, matchKey);
            method = MemberNameTable.resolveMethod(-3066019031006275381L, key);
            boolean matches;
            try {
                matches = (Boolean) method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flags != null) {
                matches = !matches;
            }
            arguments = MemberNameTable.packArgs(clientId, urlKey, matches);
            method = MemberNameTable.resolveMethod(-2966984653434272081L, key);
            String url;
            try {
                url = (String) method.invoke(linkProvider, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            BrowserUtil.browse(url);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private boolean isSameHandler(@NotNull ClientId clientId, long key) {
        try {
            long currentKey = key ^ 0x65ad13b6cac6L;
            Object clients = MemberNameTable.resolveField(-1817373583888853914L, key).get(this);
            Object[] arguments = MemberNameTable.packArgs(currentKey);
            Method method = MemberNameTable.resolveMethod(-1917829170091458613L, key);
            ClientId current;
            try {
                current = (ClientId) method.invoke(clients, arguments);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return clientId.equals(current);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private static IllegalStateException rethrowState(IllegalStateException source) {
        return source;
    }

    // Decrypts an entry of the string table once and caches it.
    private static String decodeString3(int slot, int mask, int key) {
        int index = (slot ^ key ^ 0xffffaf6e) & 0xffff;
        if (stringCache[index] == null) {
            char[] chars = strings[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 147; break;
                case 1: seed = 153; break;
                case 2: seed = 10; break;
                case 3: seed = 225; break;
                case 4: seed = 39; break;
                case 5: seed = 178; break;
                case 6: seed = 28; break;
                case 7: seed = 47; break;
                case 8: seed = 151; break;
                case 9: seed = 32; break;
                case 10: seed = 218; break;
                case 11: seed = 170; break;
                case 12: seed = 138; break;
                case 13: seed = 60; break;
                case 14: seed = 56; break;
                case 15: seed = 201; break;
                case 16: seed = 144; break;
                case 17: seed = 1; break;
                case 18: seed = 127; break;
                case 19: seed = 108; break;
                case 20: seed = 16; break;
                case 21: seed = 186; break;
                case 22: seed = 8; break;
                case 23: seed = 126; break;
                case 24: seed = 25; break;
                case 25: seed = 239; break;
                case 26: seed = 42; break;
                case 27: seed = 85; break;
                case 28: seed = 199; break;
                case 29: seed = 97; break;
                case 30: seed = 230; break;
                case 31: seed = 93; break;
                case 32: seed = 22; break;
                case 33: seed = 49; break;
                case 34: seed = 250; break;
                case 35: seed = 164; break;
                case 36: seed = 208; break;
                case 37: seed = 41; break;
                case 38: seed = 232; break;
                case 39: seed = 202; break;
                case 40: seed = 247; break;
                case 41: seed = 162; break;
                case 42: seed = 63; break;
                case 43: seed = 15; break;
                case 44: seed = 152; break;
                case 45: seed = 110; break;
                case 46: seed = 180; break;
                case 47: seed = 224; break;
                case 48: seed = 89; break;
                case 49: seed = 237; break;
                case 50: seed = 182; break;
                case 51: seed = 27; break;
                case 52: seed = 253; break;
                case 53: seed = 64; break;
                case 54: seed = 204; break;
                case 55: seed = 50; break;
                case 56: seed = 200; break;
                case 57: seed = 24; break;
                case 58: seed = 211; break;
                case 59: seed = 80; break;
                case 60: seed = 241; break;
                case 61: seed = 73; break;
                case 62: seed = 69; break;
                case 63: seed = 140; break;
                case 64: seed = 36; break;
                case 65: seed = 213; break;
                case 66: seed = 78; break;
                case 67: seed = 92; break;
                case 68: seed = 18; break;
                case 69: seed = 190; break;
                case 70: seed = 150; break;
                case 71: seed = 173; break;
                case 72: seed = 124; break;
                case 73: seed = 91; break;
                case 74: seed = 7; break;
                case 75: seed = 123; break;
                case 76: seed = 163; break;
                case 77: seed = 245; break;
                case 78: seed = 30; break;
                case 79: seed = 197; break;
                case 80: seed = 74; break;
                case 81: seed = 128; break;
                case 82: seed = 131; break;
                case 83: seed = 188; break;
                case 84: seed = 3; break;
                case 85: seed = 76; break;
                case 86: seed = 155; break;
                case 87: seed = 2; break;
                case 88: seed = 104; break;
                case 89: seed = 154; break;
                case 90: seed = 96; break;
                case 91: seed = 19; break;
                case 92: seed = 70; break;
                case 93: seed = 139; break;
                case 94: seed = 99; break;
                case 95: seed = 71; break;
                case 96: seed = 207; break;
                case 97: seed = 191; break;
                case 98: seed = 189; break;
                case 99: seed = 62; break;
                case 100: seed = 175; break;
                case 101: seed = 81; break;
                case 102: seed = 54; break;
                case 103: seed = 159; break;
                case 104: seed = 77; break;
                case 105: seed = 59; break;
                case 106: seed = 226; break;
                case 107: seed = 223; break;
                case 108: seed = 66; break;
                case 109: seed = 240; break;
                case 110: seed = 133; break;
                case 111: seed = 6; break;
                case 112: seed = 183; break;
                case 113: seed = 0; break;
                case 114: seed = 103; break;
                case 115: seed = 95; break;
                case 116: seed = 248; break;
                case 117: seed = 219; break;
                case 118: seed = 82; break;
                case 119: seed = 90; break;
                case 120: seed = 187; break;
                case 121: seed = 196; break;
                case 122: seed = 238; break;
                case 123: seed = 169; break;
                case 124: seed = 21; break;
                case 125: seed = 134; break;
                case 126: seed = 88; break;
                case 127: seed = 75; break;
                case 128: seed = 121; break;
                case 129: seed = 101; break;
                case 130: seed = 254; break;
                case 131: seed = 165; break;
                case 132: seed = 115; break;
                case 133: seed = 149; break;
                case 134: seed = 87; break;
                case 135: seed = 122; break;
                case 136: seed = 13; break;
                case 137: seed = 12; break;
                case 138: seed = 142; break;
                case 139: seed = 192; break;
                case 140: seed = 14; break;
                case 141: seed = 129; break;
                case 142: seed = 206; break;
                case 143: seed = 116; break;
                case 144: seed = 160; break;
                case 145: seed = 148; break;
                case 146: seed = 166; break;
                case 147: seed = 44; break;
                case 148: seed = 161; break;
                case 149: seed = 98; break;
                case 150: seed = 52; break;
                case 151: seed = 215; break;
                case 152: seed = 17; break;
                case 153: seed = 181; break;
                case 154: seed = 112; break;
                case 155: seed = 67; break;
                case 156: seed = 228; break;
                case 157: seed = 229; break;
                case 158: seed = 243; break;
                case 159: seed = 172; break;
                case 160: seed = 141; break;
                case 161: seed = 4; break;
                case 162: seed = 43; break;
                case 163: seed = 184; break;
                case 164: seed = 146; break;
                case 165: seed = 100; break;
                case 166: seed = 53; break;
                case 167: seed = 72; break;
                case 168: seed = 68; break;
                case 169: seed = 145; break;
                case 170: seed = 235; break;
                case 171: seed = 58; break;
                case 172: seed = 46; break;
                case 173: seed = 40; break;
                case 174: seed = 203; break;
                case 175: seed = 216; break;
                case 176: seed = 79; break;
                case 177: seed = 106; break;
                case 178: seed = 168; break;
                case 179: seed = 193; break;
                case 180: seed = 114; break;
                case 181: seed = 132; break;
                case 182: seed = 227; break;
                case 183: seed = 176; break;
                case 184: seed = 174; break;
                case 185: seed = 234; break;
                case 186: seed = 11; break;
                case 187: seed = 94; break;
                case 188: seed = 167; break;
                case 189: seed = 48; break;
                case 190: seed = 23; break;
                case 191: seed = 35; break;
                case 192: seed = 37; break;
                case 193: seed = 118; break;
                case 194: seed = 119; break;
                case 195: seed = 45; break;
                case 196: seed = 221; break;
                case 197: seed = 209; break;
                case 198: seed = 109; break;
                case 199: seed = 194; break;
                case 200: seed = 177; break;
                case 201: seed = 5; break;
                case 202: seed = 236; break;
                case 203: seed = 222; break;
                case 204: seed = 33; break;
                case 205: seed = 212; break;
                case 206: seed = 65; break;
                case 207: seed = 185; break;
                case 208: seed = 156; break;
                case 209: seed = 158; break;
                case 210: seed = 205; break;
                case 211: seed = 51; break;
                case 212: seed = 231; break;
                case 213: seed = 210; break;
                case 214: seed = 55; break;
                case 215: seed = 117; break;
                case 216: seed = 102; break;
                case 217: seed = 113; break;
                case 218: seed = 233; break;
                case 219: seed = 9; break;
                case 220: seed = 29; break;
                case 221: seed = 246; break;
                case 222: seed = 86; break;
                case 223: seed = 31; break;
                case 224: seed = 120; break;
                case 225: seed = 111; break;
                case 226: seed = 171; break;
                case 227: seed = 135; break;
                case 228: seed = 83; break;
                case 229: seed = 217; break;
                case 230: seed = 20; break;
                case 231: seed = 214; break;
                case 232: seed = 61; break;
                case 233: seed = 107; break;
                case 234: seed = 195; break;
                case 235: seed = 125; break;
                case 236: seed = 143; break;
                case 237: seed = 251; break;
                case 238: seed = 130; break;
                case 239: seed = 255; break;
                case 240: seed = 57; break;
                case 241: seed = 38; break;
                case 242: seed = 198; break;
                case 243: seed = 157; break;
                case 244: seed = 105; break;
                case 245: seed = 220; break;
                case 246: seed = 137; break;
                case 247: seed = 179; break;
                case 248: seed = 84; break;
                case 249: seed = 242; break;
                case 250: seed = 26; break;
                case 251: seed = 34; break;
                case 252: seed = 252; break;
                case 253: seed = 249; break;
                case 254: seed = 136; break;
                default: seed = 244; break;
            }
            int mixed = mask ^ key;
            int evenKey = (mixed & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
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
            stringCache[index] = new String(chars).intern();
        }
        return stringCache[index];
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
