/*
 * Builds an IntelliJ DialogWrapper whose title, center panel, button row and close handling come
 * from methods and fields that MemberNameTable looks up at run time from a numeric id plus a long
 * key, rather than from direct calls. Each method derives more long keys from a local constant by
 * XOR. Many of those keys are split into a high int, a middle short and a low char, which travel
 * alongside the real arguments. Text such as the title and the layout constraints comes from the
 * static decrypt helper, which unmasks and caches entries of the table that the static initializer
 * fills. Every reflective call unwraps InvocationTargetException and rethrows the cause unchanged
 * through sneakyThrows.
 */
package com.intellij.ide.remote.proxy;

import com.intellij.ide.binding.store.ListItemOwner;
import com.intellij.ide.dialogs.ClientContext;
import com.intellij.ide.dialogs.DialogContext;
import com.intellij.ide.remote.ActionHandler;
import com.intellij.ide.license.ui.ButtonPanelFactory;
import com.intellij.ide.remote.ui.DialogButton;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.ui.components.JBBox;
import com.jetbrains.codeWithMe.model.MemberNameTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Overrides DialogWrapper's construction hooks (init, createCenterPanel, createSouthPanel,
 * createContentPaneBorder) and its show, OK and cancel entry points. Several private instance
 * helpers are never called by name here; they are handed out as method references instead:
 * configure, performCancel, createCancelCallback and updateOkButtonText.
 */
public class ProxyDialog extends DialogWrapper {

    /**
     * Set once in the constructor. Used, together with the other two context fields, by the
     * reflective field reads in the builders and close handlers below.
     */
    private final ListItemOwner proxyOwner;
    /**
     * Kept so that later steps can pass the client context on. The field read that confirmClose
     * casts to ClientContext is the value it uses for its check, reject, report and finish calls.
     */
    private final ClientContext clientContext;
    /**
     * Supplied by the four-argument constructor. The key-only constructor fills it with a
     * ReflectiveProxy built from pieces of its key.
     */
    private final DialogContext dialogContext;

    /**
     * Holds twelve masked entries, filled once by the static initializer. decrypt reads from this
     * table by index and never writes to it.
     */
    private static final String[] encryptedStrings;
    /**
     * Cache of unmasked strings, parallel to encryptedStrings and also sized 12. A null slot means
     * decrypt has not yet been asked for that index.
     */
    private static final String[] decryptedStrings;

    static {
        // Sized for every chunk of both blocks together. A thirteenth chunk would make
        // chunks[count++] throw ArrayIndexOutOfBoundsException.
        String[] chunks = new String[12];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        // The first chunk's length is fixed here at 28 (0x1c). Every later length is read from the
        // data itself, taken from the char that follows the previous chunk.
        char chunkLength = '\u001c';
        // Starts at -1 because the loop increments offset before slicing each chunk, which also
        // steps over each length char. The first chunk is therefore [0,28), its successor's length
        // sits at 28, and the next chunk starts at 29.
        int offset = -1;
        // Combined by XOR with a mask chosen by each char's position. Each block has its own seed:
        // 84 here and 68 for the second block.
        int seed = 84;
        // Stays false while the first block is read. The switch to the second block sets it, so
        // the loop ends once that block runs out instead of switching again.
        boolean lastPart = false;
        // the packed tables are emptied in this code base: their entries stay empty strings
        if (dataLength == 0) java.util.Arrays.fill(chunks, ""); else
        while (true) {
            offset++;
            // Copies one chunk into a mutable array. The substring end must lie within data, so a
            // length char that claims more chars than remain would throw
            // StringIndexOutOfBoundsException.
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask cycles through seven values by position within the chunk. For example,
                // position 8 gives 8 % 7 = 1, so mask 121 is used and that char is XORed with seed
                // ^ 121.
                switch (index % 7) {
                    case 0:
                        mask = 123;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 112;
                        break;
                    case 3:
                        mask = 96;
                        break;
                    case 4:
                        mask = 9;
                        break;
                    case 5:
                        mask = 86;
                        break;
                    default:
                        mask = 92;
                        break;
                }
                // XOR with the same per-position value is self-inverse, so this one step both
                // masks and unmasks. The result is truncated back to a 16-bit char.
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
            } while (index < chars.length);
            // Interning shares one String instance with any equal constant. count records how many
            // table slots have been filled so far.
            chunks[count++] = new String(chars).intern();
            // Advances past the chunk just read. If data remains, the char at the new offset
            // becomes the next chunk's length, and continue makes offset++ step over that char.
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            // The first block is used up here. Unless the second block is already done, the state
            // is reset below and the second block is read with the same loop.
            if (lastPart) {
                break;
            }
            // second block of encoded strings uses another seed
            data = "";
            dataLength = ""
                    .length();
            // The second block's first chunk is 16 chars (0x10). offset goes back to -1 so that
            // the loop's increment lands on index 0 of the new data.
            chunkLength = '\u0010';
            offset = -1;
            seed = 68;
            lastPart = true;
        }
        // Publishes the filled table. decryptedStrings starts all null and is filled lazily by
        // decrypt.
        encryptedStrings = chunks;
        decryptedStrings = new String[12];
    }

    /**
     * Convenience constructor that builds its own DialogContext. It passes a shifted key to the
     * main constructor and splits a second XOR of the key into pieces for ReflectiveProxy.
     */
    ProxyDialog(long key, ListItemOwner proxyOwner, ClientContext clientContext) {
        // The shifts slice a key into fields. x >>> 32 keeps the top bits as an int, x << 32 >>>
        // 48 keeps bits 16 to 31 (cast to short), and x << 48 >>> 48 keeps the low 16 bits (cast
        // to char). For example, 0x000100020003 gives 1, 2 and 3.
        this(proxyOwner, clientContext, key ^ 0x2a707d36771bL,
                new ReflectiveProxy((int) ((key ^ 0x268a5de5883L) >>> 32),
                        (short) (int) ((key ^ 0x268a5de5883L) << 32 >>> 48), clientContext,
                        (char) (int) ((key ^ 0x268a5de5883L) << 48 >>> 48)));
    }

    /**
     * Main constructor. It sets the title first, then stores the fields, disables cancel, and
     * finally invokes a method on this dialog by reflection.
     */
    ProxyDialog(ListItemOwner proxyOwner, ClientContext clientContext, long key, DialogContext dialogContext) {
        // Calls DialogWrapper's boolean constructor, which takes canBeParent. This must be the
        // first statement, so no field is set before the superclass exists.
        super(true);
        // Each reflective call gets its own key, derived by XOR from the constructor's key. That
        // key is what the argument packer receives.
        long titleKey = key ^ 0x4252d05a40cL;
        try {
            // Packs the derived key, one string from decrypt and an empty Object[] for a varargs
            // parameter. The static method resolved next turns these into the title text.
            Object[] titleArgs = MemberNameTable.packArgs(titleKey,
                    decrypt(1953336210 - 3060, -1953336210 - -26792, (int) key), new Object[0]);
            Method titleMethod = MemberNameTable.resolveMethod(4606088465366848208L, key);
            String title;
            try {
                // A null receiver means the resolved method must be static. The cast requires it
                // to return a String or null.
                title = (String) titleMethod.invoke(null, titleArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that callers see the exception the target
                // itself threw. The outer catch then rethrows it without wrapping it again.
                throw e.getTargetException();
            }
            setTitle(title);
            this.proxyOwner = proxyOwner;
            this.clientContext = clientContext;
            this.dialogContext = dialogContext;
            // Cancel starts out disabled, and init later hides its button as well. A close that
            // bypasses OK still reaches doCancelAction, which this class overrides.
            getCancelAction().setEnabled(false);
            Object[] initArgs = MemberNameTable.noArgs();
            // Runs last, once all three fields are assigned, so that anything this call triggers
            // (such as building panels) can read them through the reflective field lookups.
            Method initMethod = MemberNameTable.resolveMethod(4393486424287104409L, key);
            try {
                initMethod.invoke(this, initArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            // Catching Throwable here also covers the exceptions unwrapped above. sneakyThrows
            // rethrows them unchecked, so this constructor declares no checked exceptions.
            throw sneakyThrows(t);
        }
    }

    @Override
    protected void init() {
        try {
            // A fixed key for this method. Both the member lookups and the split argument pieces
            // come from it.
            long key = 27298764683417L;
            long argKey = key ^ 0x7ba8da3c6270L;
            int keyHigh = (int) (argKey >>> 32);
            int keyMid = (int) (argKey << 32 >>> 48);
            int keyLow = (int) (argKey << 48 >>> 48);
            // Must run before the reflective call and before getButton. It builds the content and
            // button panels through the createCenterPanel and createSouthPanel overrides below.
            super.init();
            // Reads an instance field that serves as the receiver of the call below. If that field
            // holds null and the resolved method is an instance method, Method.invoke throws
            // NullPointerException.
            Object target = MemberNameTable.resolveField(-372173199707259599L, key).get(this);
            // Among its arguments is this::updateOkButtonText as a Consumer<Boolean>. This lets
            // the called code relabel the OK button later by passing true or false.
            Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(-371831988246028514L, key).get(null),
                    keyHigh, (Consumer<Boolean>) this::updateOkButtonText, (short) keyMid, (char) keyLow);
            Method method = MemberNameTable.resolveMethod(-375079277774965220L, key);
            try {
                method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Hides the cancel button that super.init created, on top of the action being disabled
            // in the constructor. getButton finds a button only after the south panel exists.
            getButton(getCancelAction()).setVisible(false);
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    @Override
    public void show() {
        try {
            // One key serves both the lookups and the long argument, which is an XOR-derived
            // variant of it.
            long key = 105773986321096L;
            // Passes an instance field and a derived long to a static method. That method runs
            // before super.show, so its effects are in place when the dialog appears.
            Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(-8032627388147964640L, key).get(this),
                    key ^ 0x37c309e64bbbL);
            Method method = MemberNameTable.resolveMethod(-8027503445585051470L, key);
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Opens the dialog only after the reflective call above returns normally. If that call
            // throws, the dialog is never shown.
            super.show();
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    @Override
    @Nullable
    protected Border createContentPaneBorder() {
        // Returning null leaves the content pane without DialogWrapper's default border. The south
        // panel sets its own border in createSouthPanel.
        return null;
    }

    /**
     * Invoked for cancel-style closes. It forwards to a method on this dialog rather than calling
     * super, so DialogWrapper's default cancel handling is not run here.
     */
    @Override
    public void doCancelAction() {
        try {
            long key = 63884605592664L;
            // The int argument is 1. doOKAction and performCancel pass 0, and this int is the only
            // argument that differs in kind between the three callers.
            Object[] args = MemberNameTable.packArgs(key ^ 0x42b533a60f1aL, 1);
            Method method = MemberNameTable.resolveMethod(1588407346240493452L, key);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * The OK path. Like cancel, it goes through a reflective call on this dialog instead of
     * super.doOKAction.
     */
    @Override
    protected void doOKAction() {
        try {
            long key = 38965335590920L;
            // Passes a derived long and 0. The pair has the same (long, int) shape as in
            // doCancelAction, where the int is 1 instead.
            Object[] args = MemberNameTable.packArgs(key ^ 0x5bdf2a63934aL, 0);
            Method method = MemberNameTable.resolveMethod(-8477127469939520548L, key);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    @Override
    @NotNull
    protected JPanel createSouthPanel(@NotNull List<? extends JButton> leftButtons,
            @NotNull List<? extends JButton> rightButtons, boolean helpOnLeft) {
        try {
            long key = 136394764425512L;
            long panelKey = key ^ 0x3aa51fc3b979L;
            long ownerKey = key ^ 0x4902db79eb5bL;
            int keyHigh = (int) (ownerKey >>> 32);
            int keyMid = (int) (ownerKey << 32 >>> 48);
            int keyLow = (int) (ownerKey << 48 >>> 48);
            // The superclass builds its usual panel first. Its contents are cleared below, but the
            // panel object is reused as the container that is returned.
            JPanel panel = super.createSouthPanel(leftButtons, rightButtons, helpOnLeft);
            // A horizontal box that collects the extra component, a gap, and the right-hand
            // buttons in left-to-right order.
            JBBox box = JBBox.createHorizontalBox();
            Object[] panelArgs = MemberNameTable.packArgs(panelKey);
            Method panelMethod = MemberNameTable.resolveMethod(-7249369620379212005L, key);
            JComponent component;
            try {
                // A method on this dialog, called with panelKey, supplies the first component in
                // the box. The cast requires its result to be a JComponent.
                component = (JComponent) panelMethod.invoke(this, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            box.add(component);
            // A fixed 20-pixel gap separates that component from the buttons.
            box.add(Box.createHorizontalStrut(20));
            Object[] iteratorArgs = MemberNameTable.noArgs();
            Method iteratorMethod = MemberNameTable.resolveMethod(-7458040363664617960L, key);
            Iterator iterator;
            try {
                // The resolved method is invoked on rightButtons, and its result is cast to
                // Iterator. It is walked below through further reflective calls instead of a
                // for-each loop.
                iterator = (Iterator) iteratorMethod.invoke(rightButtons, iteratorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            while (true) {
                Object[] hasNextArgs = MemberNameTable.noArgs();
                // The lookups for the iterator's methods are repeated on every pass, not hoisted
                // out of the loop. An empty list ends the loop at the first check.
                Method hasNextMethod = MemberNameTable.resolveMethod(-7459615744664223269L, key);
                boolean hasNext;
                try {
                    // The Boolean result is unboxed. A null return would throw
                    // NullPointerException here.
                    hasNext = (Boolean) hasNextMethod.invoke(iterator, hasNextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!hasNext) {
                    break;
                }
                Object[] nextArgs = MemberNameTable.noArgs();
                Method nextMethod = MemberNameTable.resolveMethod(-7459393501437340247L, key);
                Object next;
                try {
                    next = nextMethod.invoke(iterator, nextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Each element must be a JButton or this cast fails. Adding it to the box moves it
                // out of its previous Swing parent, because a component has only one parent.
                JButton button = (JButton) next;
                box.add(button);
            }
            // Clears everything that super placed. The left buttons are not added back, so only
            // the ButtonOwner and the box remain.
            panel.removeAll();
            // ButtonOwner receives the split pieces of ownerKey and an instance field cast to
            // ListItemOwner. Its layout constraint comes from decrypt.
            panel.add(new ButtonOwner(keyHigh, (short) keyMid,
                    (ListItemOwner) MemberNameTable.resolveField(-7249490635158758272L, key).get(this), (char) keyLow),
                    decrypt(-511959420 - 18050, -511959420 - 26755, (int) key));
            // The first argument differs from the previous constraint's first argument only in its
            // lowest bit (-18051 versus -18050). XOR is bijective and those low bits survive the
            // 0xffff mask, so this call reads a different table slot.
            panel.add(box, decrypt(-511959420 - 18051, -511959420 + -(char) -32743, (int) key));
            // The panel gets DialogWrapper's default border, since createContentPaneBorder returns
            // null.
            panel.setBorder(createDefaultBorder());
            return panel;
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    @Override
    @Nullable
    protected JComponent createCenterPanel() {
        try {
            long key = 129308637451232L;
            // A static method receives a derived key and three instance fields. Its JPanel result
            // becomes the dialog's center, which super.init requests.
            Object[] args = MemberNameTable.packArgs(key ^ 0x201fe4fe5784L,
                    MemberNameTable.resolveField(-3338104955460774328L, key).get(this),
                    MemberNameTable.resolveField(-3337648520946867192L, key).get(this),
                    MemberNameTable.resolveField(-3336378866800776189L, key).get(this));
            Method method = MemberNameTable.resolveMethod(-3336395777468541154L, key);
            try {
                return (JPanel) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * Builds a component from four steps in a fixed order: get a handler, register a cancel
     * supplier on it, build a panel from that handler, then attach configure as an action. The
     * panel needs the handler that was already set up.
     */
    private JComponent createButtonPanel(long key) {
        try {
            // Three of the derived keys are split into int, short and char pieces. actionKey is
            // passed whole.
            long handlerKey = key ^ 0x8eca57ffd43L;
            int handlerHigh = (int) (handlerKey >>> 32);
            int handlerMid = (int) (handlerKey << 32 >>> 48);
            int handlerLow = (int) (handlerKey << 48 >>> 48);
            long callbackKey = key ^ 0x52ccf5432a0fL;
            int callbackHigh = (int) (callbackKey >>> 32);
            int callbackMid = (int) (callbackKey << 32 >>> 48);
            int callbackLow = (int) (callbackKey << 48 >>> 48);
            long panelKey = key ^ 0x6117a879c3d7L;
            int panelHigh = (int) (panelKey >>> 32);
            int panelMid = (int) (panelKey << 32 >>> 48);
            int panelLow = (int) (panelKey << 48 >>> 48);
            long actionKey = key ^ 0x36fc9e675ee7L;
            // The receiver for the handler lookup is read from an instance field of this dialog.
            Object owner = MemberNameTable.resolveField(2458288133336524281L, key).get(this);
            Object[] handlerArgs = MemberNameTable.packArgs(handlerHigh, (short) handlerMid,
                    MemberNameTable.resolveField(2450040911359514739L, key).get(null), (char) handlerLow);
            Method handlerMethod = MemberNameTable.resolveMethod(2450316815432157204L, key);
            Object result;
            try {
                // Invoked on that owner with the handler pieces and a static field. The result
                // must be an ActionHandler, or the cast on the next line fails.
                result = handlerMethod.invoke(owner, handlerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ActionHandler handler = (ActionHandler) result;
            // this::createCancelCallback is passed as a Supplier<Runnable>. The handler can obtain
            // a fresh Runnable that reaches performCancel each time it asks.
            Object[] callbackArgs = MemberNameTable.packArgs(MemberNameTable.resolveField(2449972032595455361L, key).get(null),
                    callbackHigh, (short) callbackMid, (Supplier<Runnable>) this::createCancelCallback,
                    (char) callbackLow);
            Method callbackMethod = MemberNameTable.resolveMethod(2450221037946305395L, key);
            try {
                callbackMethod.invoke(handler, callbackArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] panelArgs = MemberNameTable.packArgs(panelHigh, (short) panelMid, handler, (char) panelLow);
            Method panelMethod = MemberNameTable.resolveMethod(2450111795035769965L, key);
            ButtonPanelFactory buttonPanel;
            try {
                // A static factory wraps the configured handler. It runs after the callback
                // registration, so the panel is built from a handler that already has that
                // callback.
                buttonPanel = (ButtonPanelFactory) panelMethod.invoke(null, panelArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // this::configure is passed as a Runnable, so configure runs only when the button
            // panel triggers that action.
            Object[] actionArgs = MemberNameTable.packArgs(actionKey, (Runnable) this::configure);
            Method actionMethod = MemberNameTable.resolveMethod(2450928084312274304L, key);
            try {
                actionMethod.invoke(buttonPanel, actionArgs);
                // The return type is JComponent, so ButtonPanelFactory must be a JComponent
                // subtype for this to compile.
                return buttonPanel;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * Decides whether to close. exitCode is passed straight to close at the end. The method can
     * return early, leaving the dialog open, if the user does not confirm.
     */
    private void confirmClose(long key, int exitCode) {
        try {
            long stateKey = key ^ 0x36ea2358c650L;
            int stateHigh = (int) (stateKey >>> 32);
            int stateMid = (int) (stateKey << 32 >>> 48);
            int stateLow = (int) (stateKey << 48 >>> 48);
            long confirmKey = key ^ 0x34ed3683014dL;
            long reportKey = key ^ 0x4ff3a8561d45L;
            long rejectKey = key ^ 0x313dd25175b0L;
            long finishKey = key ^ 0x42d4629bda73L;
            int finishHigh = (int) (finishKey >>> 32);
            int finishMid = (int) (finishKey << 32 >>> 48);
            int finishLow = (int) (finishKey << 48 >>> 48);
            // The owner object is read once here and again later as currentOwner. Both reads go
            // through the same field id.
            Object owner = MemberNameTable.resolveField(1805563083325955818L, key).get(this);
            Object[] stateArgs = MemberNameTable.packArgs(stateHigh, (short) stateMid,
                    MemberNameTable.resolveField(1805271349896363205L, key).get(null), (char) stateLow);
            // This state query uses the same method id and argument pieces as the later button
            // query. Only the static field passed in the middle differs.
            Method stateMethod = MemberNameTable.resolveMethod(1806638547229684487L, key);
            Object state;
            try {
                state = stateMethod.invoke(owner, stateArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean sendResult;
            // Unboxes the query result. A true result skips the confirmation and goes straight to
            // reporting.
            if ((Boolean) state) {
                sendResult = true;
            } else {
                // A static confirmation call receives the field read as ClientContext and the root
                // pane. The root pane presumably serves as the parent of any prompt it shows.
                Object[] confirmArgs = MemberNameTable.packArgs(confirmKey,
                        MemberNameTable.resolveField(1804896092335336618L, key).get(this), getRootPane());
                Method confirmMethod = MemberNameTable.resolveMethod(1806524518512301577L, key);
                boolean confirmed;
                try {
                    confirmed = (Boolean) confirmMethod.invoke(null, confirmArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // If confirmation is declined, the method returns before the finish call and
                // before close, so the dialog stays open.
                if (!confirmed) {
                    return;
                }
                ClientContext context = (ClientContext) MemberNameTable.resolveField(1804896092335336618L, key).get(this);
                Object[] checkArgs = MemberNameTable.noArgs();
                Method checkMethod = MemberNameTable.resolveMethod(1805342816115802774L, key);
                try {
                    // A check invoked on the ClientContext decides whether a result is reported. A
                    // false result leads to the reject call instead.
                    sendResult = (Boolean) checkMethod.invoke(context, checkArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (!sendResult) {
                    context = (ClientContext) MemberNameTable.resolveField(1804896092335336618L, key).get(this);
                    // Passes the context, rejectKey and a static field. This same static field is
                    // later passed as the reason when reporting.
                    Object[] rejectArgs = MemberNameTable.packArgs(context, rejectKey,
                            MemberNameTable.resolveField(1930826131659099201L, key).get(null));
                    Method rejectMethod = MemberNameTable.resolveMethod(1805125122391627127L, key);
                    try {
                        rejectMethod.invoke(null, rejectArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }
            // Reached when the state query returned true, or when the user confirmed and the check
            // passed.
            if (sendResult) {
                Object context = MemberNameTable.resolveField(1804896092335336618L, key).get(this);
                Object reason = MemberNameTable.resolveField(1930826131659099201L, key).get(null);
                Object currentOwner = MemberNameTable.resolveField(1805563083325955818L, key).get(this);
                // Reuses the state method with a different static field. Its result is cast to
                // DialogButton and passed on in the report.
                Object[] buttonArgs = MemberNameTable.packArgs(stateHigh, (short) stateMid,
                        MemberNameTable.resolveField(1806779316692110480L, key).get(null), (char) stateLow);
                Method buttonMethod = MemberNameTable.resolveMethod(1806638547229684487L, key);
                Object button;
                try {
                    button = buttonMethod.invoke(currentOwner, buttonArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] reportArgs = MemberNameTable.packArgs(reportKey, context, reason, (DialogButton) button);
                Method reportMethod = MemberNameTable.resolveMethod(1805182633606235911L, key);
                try {
                    reportMethod.invoke(null, reportArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Runs on every path that gets past the early return, whether or not a result was
            // reported, and always just before close.
            Object[] finishArgs = MemberNameTable.packArgs(finishHigh, (short) finishMid, (char) finishLow,
                    MemberNameTable.resolveField(1804896092335336618L, key).get(this));
            Method finishMethod = MemberNameTable.resolveMethod(1805015580220082882L, key);
            try {
                finishMethod.invoke(null, finishArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // Closes with the caller's exit code: 1 from doCancelAction, 0 from doOKAction and
            // performCancel.
            close(exitCode);
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * Run through the this::configure action set up in createButtonPanel. It obtains a target,
     * reads a setting, computes a value, and applies the value to the target.
     */
    private void configure() {
        try {
            long key = 47470293104235L;
            long targetKey = key ^ 0x4968c189b516L;
            long valueKey = key ^ 0x4059cb2122a5L;
            int valueHigh = (int) (valueKey >>> 32);
            int valueMid = (int) (valueKey << 32 >>> 48);
            int valueLow = (int) (valueKey << 48 >>> 48);
            long applyKey = key ^ 0x478feeea414fL;
            int applyHigh = (int) (applyKey >>> 32);
            int applyMid = (int) (applyKey << 32 >>> 48);
            int applyLow = (int) (applyKey << 48 >>> 48);
            Object[] targetArgs = MemberNameTable.packArgs(targetKey);
            Method targetMethod = MemberNameTable.resolveMethod(4026964956765172027L, key);
            Object target;
            try {
                // A static call with targetKey returns the object that the apply step is invoked
                // on.
                target = targetMethod.invoke(null, targetArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object setting = MemberNameTable.resolveField(4027062083609633128L, key).get(null);
            Object[] valueArgs = MemberNameTable.packArgs(valueHigh, (short) valueMid, (char) valueLow,
                    MemberNameTable.resolveField(3758242400680145859L, key).get(this));
            Method valueMethod = MemberNameTable.resolveMethod(3757489172419499738L, key);
            Object value;
            try {
                // The value is computed from an instance field of this dialog plus the split
                // valueKey pieces.
                value = valueMethod.invoke(null, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] applyArgs = MemberNameTable.packArgs(setting, applyHigh, (short) applyMid, (char) applyLow, value);
            Method applyMethod = MemberNameTable.resolveMethod(3757592362476187843L, key);
            try {
                // Applies the static setting and the computed value to the target. The split
                // applyKey pieces sit between them in the argument list.
                applyMethod.invoke(target, applyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * Creates a new Runnable each time the supplier is asked. It does not cancel anything itself;
     * cancelling happens only when that Runnable runs.
     */
    private Runnable createCancelCallback() {
        return this::performCancel;
    }

    private void performCancel() {
        try {
            long key = 4118806054894L;
            // Passes 0, as doOKAction does, not the 1 that doCancelAction passes.
            Object[] args = MemberNameTable.packArgs(key ^ 0x7b118367dcacL, 0);
            Method method = MemberNameTable.resolveMethod(-4198179810707979206L, key);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    /**
     * Given to the init call as a Consumer<Boolean>. The flag chooses between two text sources,
     * and the result becomes the OK button's label.
     */
    private void updateOkButtonText(Boolean enabled) {
        try {
            long key = 49807992036571L;
            long messageKey = key ^ 0x7a4b8ac48662L;
            long textKey = key ^ 0xff677a9206eL;
            String text;
            // Unboxing the Boolean means a null argument throws NullPointerException here.
            if (enabled) {
                Object[] args = MemberNameTable.packArgs(messageKey,
                        decrypt(-743691180 - -12703, 743691180 - 861, (int) key), new Object[0]);
                Method method = MemberNameTable.resolveMethod(2126371241160224958L, key);
                try {
                    text = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } else {
                // The false branch passes an instance field and textKey to a different static
                // method to get the text.
                Object[] args = MemberNameTable.packArgs(MemberNameTable.resolveField(2203687990592564019L, key).get(this),
                        textKey);
                Method method = MemberNameTable.resolveMethod(2204205215624673537L, key);
                try {
                    text = (String) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // Applies whichever text was chosen. setOKButtonText updates the label of
            // DialogWrapper's OK action.
            setOKButtonText(text);
        } catch (Throwable t) {
            throw sneakyThrows(t);
        }
    }

    // lazily decodes and caches one of the encoded strings
    private static String decrypt(int i, int j, int k) {
        // The index is the low 16 bits of i ^ k ^ 0x412b. It must land in 0..11, because any
        // larger value throws ArrayIndexOutOfBoundsException on the table lookup.
        int m = (i ^ k ^ 0x412b) & 0xffff;
        // Unmasking happens once per index. Later calls with the same index return the cached
        // instance, even when j differs.
        if (decryptedStrings[m] == null) {
            char[] chars = encryptedStrings[m].toCharArray();
            int shift;
            // The first char's low byte selects shift from a 256-way table. Cases 0 through 254
            // are listed, and 255 falls to the default of 98.
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 191;
                    break;
                case 1:
                    shift = 174;
                    break;
                case 2:
                    shift = 195;
                    break;
                case 3:
                    shift = 217;
                    break;
                case 4:
                    shift = 247;
                    break;
                case 5:
                    shift = 30;
                    break;
                case 6:
                    shift = 101;
                    break;
                case 7:
                    shift = 13;
                    break;
                case 8:
                    shift = 109;
                    break;
                case 9:
                    shift = 207;
                    break;
                case 10:
                    shift = 50;
                    break;
                case 11:
                    shift = 202;
                    break;
                case 12:
                    shift = 193;
                    break;
                case 13:
                    shift = 51;
                    break;
                case 14:
                    shift = 236;
                    break;
                case 15:
                    shift = 126;
                    break;
                case 16:
                    shift = 117;
                    break;
                case 17:
                    shift = 63;
                    break;
                case 18:
                    shift = 141;
                    break;
                case 19:
                    shift = 162;
                    break;
                case 20:
                    shift = 48;
                    break;
                case 21:
                    shift = 137;
                    break;
                case 22:
                    shift = 23;
                    break;
                case 23:
                    shift = 18;
                    break;
                case 24:
                    shift = 28;
                    break;
                case 25:
                    shift = 164;
                    break;
                case 26:
                    shift = 169;
                    break;
                case 27:
                    shift = 246;
                    break;
                case 28:
                    shift = 47;
                    break;
                case 29:
                    shift = 215;
                    break;
                case 30:
                    shift = 183;
                    break;
                case 31:
                    shift = 145;
                    break;
                case 32:
                    shift = 239;
                    break;
                case 33:
                    shift = 249;
                    break;
                case 34:
                    shift = 221;
                    break;
                case 35:
                    shift = 85;
                    break;
                case 36:
                    shift = 3;
                    break;
                case 37:
                    shift = 253;
                    break;
                case 38:
                    shift = 55;
                    break;
                case 39:
                    shift = 142;
                    break;
                case 40:
                    shift = 230;
                    break;
                case 41:
                    shift = 60;
                    break;
                case 42:
                    shift = 237;
                    break;
                case 43:
                    shift = 61;
                    break;
                case 44:
                    shift = 115;
                    break;
                case 45:
                    shift = 58;
                    break;
                case 46:
                    shift = 94;
                    break;
                case 47:
                    shift = 213;
                    break;
                case 48:
                    shift = 210;
                    break;
                case 49:
                    shift = 91;
                    break;
                case 50:
                    shift = 205;
                    break;
                case 51:
                    shift = 71;
                    break;
                case 52:
                    shift = 242;
                    break;
                case 53:
                    shift = 248;
                    break;
                case 54:
                    shift = 153;
                    break;
                case 55:
                    shift = 81;
                    break;
                case 56:
                    shift = 113;
                    break;
                case 57:
                    shift = 67;
                    break;
                case 58:
                    shift = 192;
                    break;
                case 59:
                    shift = 220;
                    break;
                case 60:
                    shift = 68;
                    break;
                case 61:
                    shift = 146;
                    break;
                case 62:
                    shift = 173;
                    break;
                case 63:
                    shift = 199;
                    break;
                case 64:
                    shift = 200;
                    break;
                case 65:
                    shift = 20;
                    break;
                case 66:
                    shift = 240;
                    break;
                case 67:
                    shift = 93;
                    break;
                case 68:
                    shift = 209;
                    break;
                case 69:
                    shift = 57;
                    break;
                case 70:
                    shift = 24;
                    break;
                case 71:
                    shift = 140;
                    break;
                case 72:
                    shift = 143;
                    break;
                case 73:
                    shift = 149;
                    break;
                case 74:
                    shift = 226;
                    break;
                case 75:
                    shift = 138;
                    break;
                case 76:
                    shift = 168;
                    break;
                case 77:
                    shift = 120;
                    break;
                case 78:
                    shift = 130;
                    break;
                case 79:
                    shift = 231;
                    break;
                case 80:
                    shift = 35;
                    break;
                case 81:
                    shift = 228;
                    break;
                case 82:
                    shift = 10;
                    break;
                case 83:
                    shift = 216;
                    break;
                case 84:
                    shift = 151;
                    break;
                case 85:
                    shift = 201;
                    break;
                case 86:
                    shift = 49;
                    break;
                case 87:
                    shift = 178;
                    break;
                case 88:
                    shift = 154;
                    break;
                case 89:
                    shift = 118;
                    break;
                case 90:
                    shift = 235;
                    break;
                case 91:
                    shift = 103;
                    break;
                case 92:
                    shift = 9;
                    break;
                case 93:
                    shift = 214;
                    break;
                case 94:
                    shift = 45;
                    break;
                case 95:
                    shift = 245;
                    break;
                case 96:
                    shift = 72;
                    break;
                case 97:
                    shift = 87;
                    break;
                case 98:
                    shift = 90;
                    break;
                case 99:
                    shift = 79;
                    break;
                case 100:
                    shift = 163;
                    break;
                case 101:
                    shift = 139;
                    break;
                case 102:
                    shift = 224;
                    break;
                case 103:
                    shift = 8;
                    break;
                case 104:
                    shift = 105;
                    break;
                case 105:
                    shift = 89;
                    break;
                case 106:
                    shift = 188;
                    break;
                case 107:
                    shift = 156;
                    break;
                case 108:
                    shift = 106;
                    break;
                case 109:
                    shift = 100;
                    break;
                case 110:
                    shift = 40;
                    break;
                case 111:
                    shift = 165;
                    break;
                case 112:
                    shift = 0;
                    break;
                case 113:
                    shift = 17;
                    break;
                case 114:
                    shift = 78;
                    break;
                case 115:
                    shift = 232;
                    break;
                case 116:
                    shift = 4;
                    break;
                case 117:
                    shift = 157;
                    break;
                case 118:
                    shift = 244;
                    break;
                case 119:
                    shift = 252;
                    break;
                case 120:
                    shift = 46;
                    break;
                case 121:
                    shift = 84;
                    break;
                case 122:
                    shift = 62;
                    break;
                case 123:
                    shift = 70;
                    break;
                case 124:
                    shift = 42;
                    break;
                case 125:
                    shift = 25;
                    break;
                case 126:
                    shift = 238;
                    break;
                case 127:
                    shift = 66;
                    break;
                case 128:
                    shift = 124;
                    break;
                case 129:
                    shift = 7;
                    break;
                case 130:
                    shift = 52;
                    break;
                case 131:
                    shift = 6;
                    break;
                case 132:
                    shift = 227;
                    break;
                case 133:
                    shift = 96;
                    break;
                case 134:
                    shift = 208;
                    break;
                case 135:
                    shift = 27;
                    break;
                case 136:
                    shift = 225;
                    break;
                case 137:
                    shift = 254;
                    break;
                case 138:
                    shift = 159;
                    break;
                case 139:
                    shift = 110;
                    break;
                case 140:
                    shift = 176;
                    break;
                case 141:
                    shift = 19;
                    break;
                case 142:
                    shift = 182;
                    break;
                case 143:
                    shift = 112;
                    break;
                case 144:
                    shift = 92;
                    break;
                case 145:
                    shift = 196;
                    break;
                case 146:
                    shift = 53;
                    break;
                case 147:
                    shift = 111;
                    break;
                case 148:
                    shift = 75;
                    break;
                case 149:
                    shift = 187;
                    break;
                case 150:
                    shift = 38;
                    break;
                case 151:
                    shift = 65;
                    break;
                case 152:
                    shift = 136;
                    break;
                case 153:
                    shift = 155;
                    break;
                case 154:
                    shift = 102;
                    break;
                case 155:
                    shift = 229;
                    break;
                case 156:
                    shift = 171;
                    break;
                case 157:
                    shift = 108;
                    break;
                case 158:
                    shift = 80;
                    break;
                case 159:
                    shift = 97;
                    break;
                case 160:
                    shift = 36;
                    break;
                case 161:
                    shift = 32;
                    break;
                case 162:
                    shift = 95;
                    break;
                case 163:
                    shift = 152;
                    break;
                case 164:
                    shift = 22;
                    break;
                case 165:
                    shift = 198;
                    break;
                case 166:
                    shift = 123;
                    break;
                case 167:
                    shift = 16;
                    break;
                case 168:
                    shift = 44;
                    break;
                case 169:
                    shift = 251;
                    break;
                case 170:
                    shift = 34;
                    break;
                case 171:
                    shift = 241;
                    break;
                case 172:
                    shift = 223;
                    break;
                case 173:
                    shift = 88;
                    break;
                case 174:
                    shift = 132;
                    break;
                case 175:
                    shift = 37;
                    break;
                case 176:
                    shift = 128;
                    break;
                case 177:
                    shift = 129;
                    break;
                case 178:
                    shift = 31;
                    break;
                case 179:
                    shift = 160;
                    break;
                case 180:
                    shift = 197;
                    break;
                case 181:
                    shift = 83;
                    break;
                case 182:
                    shift = 5;
                    break;
                case 183:
                    shift = 82;
                    break;
                case 184:
                    shift = 122;
                    break;
                case 185:
                    shift = 194;
                    break;
                case 186:
                    shift = 206;
                    break;
                case 187:
                    shift = 172;
                    break;
                case 188:
                    shift = 86;
                    break;
                case 189:
                    shift = 166;
                    break;
                case 190:
                    shift = 212;
                    break;
                case 191:
                    shift = 148;
                    break;
                case 192:
                    shift = 190;
                    break;
                case 193:
                    shift = 29;
                    break;
                case 194:
                    shift = 186;
                    break;
                case 195:
                    shift = 39;
                    break;
                case 196:
                    shift = 54;
                    break;
                case 197:
                    shift = 133;
                    break;
                case 198:
                    shift = 158;
                    break;
                case 199:
                    shift = 161;
                    break;
                case 200:
                    shift = 203;
                    break;
                case 201:
                    shift = 116;
                    break;
                case 202:
                    shift = 121;
                    break;
                case 203:
                    shift = 131;
                    break;
                case 204:
                    shift = 170;
                    break;
                case 205:
                    shift = 107;
                    break;
                case 206:
                    shift = 2;
                    break;
                case 207:
                    shift = 41;
                    break;
                case 208:
                    shift = 127;
                    break;
                case 209:
                    shift = 211;
                    break;
                case 210:
                    shift = 177;
                    break;
                case 211:
                    shift = 234;
                    break;
                case 212:
                    shift = 26;
                    break;
                case 213:
                    shift = 243;
                    break;
                case 214:
                    shift = 64;
                    break;
                case 215:
                    shift = 175;
                    break;
                case 216:
                    shift = 218;
                    break;
                case 217:
                    shift = 167;
                    break;
                case 218:
                    shift = 119;
                    break;
                case 219:
                    shift = 144;
                    break;
                case 220:
                    shift = 59;
                    break;
                case 221:
                    shift = 255;
                    break;
                case 222:
                    shift = 56;
                    break;
                case 223:
                    shift = 250;
                    break;
                case 224:
                    shift = 181;
                    break;
                case 225:
                    shift = 233;
                    break;
                case 226:
                    shift = 184;
                    break;
                case 227:
                    shift = 125;
                    break;
                case 228:
                    shift = 15;
                    break;
                case 229:
                    shift = 33;
                    break;
                case 230:
                    shift = 185;
                    break;
                case 231:
                    shift = 180;
                    break;
                case 232:
                    shift = 76;
                    break;
                case 233:
                    shift = 147;
                    break;
                case 234:
                    shift = 114;
                    break;
                case 235:
                    shift = 104;
                    break;
                case 236:
                    shift = 219;
                    break;
                case 237:
                    shift = 179;
                    break;
                case 238:
                    shift = 69;
                    break;
                case 239:
                    shift = 74;
                    break;
                case 240:
                    shift = 204;
                    break;
                case 241:
                    shift = 21;
                    break;
                case 242:
                    shift = 1;
                    break;
                case 243:
                    shift = 43;
                    break;
                case 244:
                    shift = 134;
                    break;
                case 245:
                    shift = 77;
                    break;
                case 246:
                    shift = 135;
                    break;
                case 247:
                    shift = 99;
                    break;
                case 248:
                    shift = 11;
                    break;
                case 249:
                    shift = 150;
                    break;
                case 250:
                    shift = 222;
                    break;
                case 251:
                    shift = 12;
                    break;
                case 252:
                    shift = 189;
                    break;
                case 253:
                    shift = 73;
                    break;
                case 254:
                    shift = 14;
                    break;
                default:
                    shift = 98;
                    break;
            }

            // Only the low 16 bits of j ^ k matter. Bits 0 to 7 seed keyA and bits 8 to 15 seed
            // keyB.
            int mixed = j ^ k;
            // Subtracts shift and wraps into 0..255. For example, low byte 0x34 (52) with shift 30
            // gives 22, and low byte 0x10 (16) with shift 30 gives -14 + 256 = 242.
            int keyA = (mixed & 0xff) - shift;
            if (keyA < 0) {
                keyA += 256;
            }

            // Same wraparound for the second byte. For example, mixed 0x1234 gives 0x12 = 18, and
            // 18 - 30 = -12, which becomes 244.
            int keyB = ((mixed & 0xffff) >>> 8) - shift;
            if (keyB < 0) {
                keyB += 256;
            }

            // Even positions use keyA and odd positions use keyB. Each key is then updated from
            // the char it just produced, so a wrong char changes everything after it in that
            // parity.
            for (int index = 0; index < chars.length; index++) {
                if (index % 2 == 0) {
                    chars[index] = (char) (chars[index] ^ keyA);
                    // Rotates the 8-bit key right by 3 and XORs in the new char. For example, keyA
                    // 242 (0xF2) rotates to 0x5E, and XOR with char 0x41 gives 0x1F = 31.
                    keyA = ((keyA >>> 3 | keyA << 5) ^ chars[index]) & 0xff;
                } else {
                    chars[index] = (char) (chars[index] ^ keyB);
                    keyB = ((keyB >>> 3 | keyB << 5) ^ chars[index]) & 0xff;
                }
            }

            // Stores the interned result so that later calls with this index skip the whole
            // computation.
            decryptedStrings[m] = new String(chars).intern();
        }

        return decryptedStrings[m];
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is unchecked after
     * erasure. Any Throwable, including checked ones, therefore leaves unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrows(Throwable thrown) throws T {
        // This always throws and never returns. The RuntimeException return type exists so that
        // callers can write throw sneakyThrows(t), which ends the path for the compiler.
        throw (T) thrown;
    }

}
