package com.dalvarel.activation;

import com.app.util.Item;
import com.app.util.LicenseException;
import com.app.util.ProjectNode;
import com.dalvarel.account.model.LicenseInfo;
import com.dalvarel.client.floating.RenewalException;
import com.dalvarel.client.floating.TicketEnvironment;
import com.intellij.ide.Prefs;
import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.lorvovel.wizard.Notification;

import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * A product's floating licence: the ticket a floating licence server hands out, kept under the product's key,
 * prolonged while it is used and given back. How a ticket is obtained, prolonged and released is the subclass's part.
 */
public abstract class BaseTicketClient implements Item<Subscription> {
    protected static final Logger log = Logger.getInstance(BaseTicketClient.class);

    /** How a prolongation ended. */
    protected enum Status {
        OK, REFUSED, DISCONNECTED, VERIFICATION_FAILED
    }

    protected final BaseStartupTask service;
    protected final TicketEnvironment environment;
    private final String path;
    private volatile BundledPluginRecord current;

    protected BaseTicketClient(ProjectNode project, String path, BaseStartupTask service) {
        this.service = service;
        this.path = path;
        this.environment = new TicketEnvironment(project.getProductInfo().getCode(), this::storeTicket);
    }

    protected abstract String getServerUrl();

    public abstract void renewTicket();

    public abstract void releaseTicket();

    public abstract void storeTicket(LicenseInfo info) throws LicenseException;

    protected abstract Status prolongTicket(BundledPluginRecord record);

    protected abstract boolean releaseRemoteTicket(String id, String name);

    protected abstract BundledPluginRecord obtainTicket(String serverUrl, Consumer<Notification> consumer)
        throws TicketFailureException, ServerRefusedException, ConnectException, LicenseServerException;

    /** Readies the client for another server: the current ticket's session ends. */
    public void prepare() {
        clearSession();
    }

    /** Takes a ticket from the subscription's server; it becomes the current one. */
    public void register(Subscription subscription)
        throws TicketFailureException, ServerRefusedException, ConnectException, LicenseServerException {
        setCurrentTicket(obtainTicket(subscription.getServerUrl(), subscription.getListener()));
    }

    /** Prolongs the current ticket; one the server refuses, or whose answer fails its check, is dropped. */
    public void refresh() {
        BundledPluginRecord record = getRecord();
        if (record == null) {
            return;
        }
        Status status = prolongTicket(record);
        if (status == Status.REFUSED || status == Status.VERIFICATION_FAILED) {
            setCurrentTicket(null);
        }
    }

    protected BundledPluginRecord getRecord() {
        return current;
    }

    /** The ticket becomes the current one and is kept under the product's key; none clears both. */
    protected void setCurrentTicket(LicenseInfo ticket) {
        current = (BundledPluginRecord) ticket;
        if (current == null) {
            Prefs.remove(path);
        } else {
            Prefs.put(path, current.format());
        }
    }

    /** The ticket kept under the product's key, as text. */
    protected String getLogin() {
        return Prefs.get(path, null);
    }

    /** A ticket as text; none for any other licence. */
    protected String unwrap(LicenseInfo info) {
        return info instanceof BundledPluginRecord ? ((BundledPluginRecord) info).format() : null;
    }

    /** A new ticket from the server at the url. */
    protected BundledPluginRecord requestTicket(String serverUrl, Consumer<Notification> consumer) throws RenewalException {
        try {
            return obtainTicket(serverUrl, consumer);
        } catch (Exception e) {
            throw new RenewalException(e);
        }
    }

    protected BundledPluginRecord createRecord(String serverUrl, String ticketId, long period, String ticketData, Map properties) {
        return new BundledPluginRecord(serverUrl, ticketId, period, ticketData, properties);
    }

    /** The current ticket's session ends. */
    protected void clearSession() {
        BundledPluginRecord record = current;
        if (record != null) {
            record.setSessionToken(null);
        }
    }

    protected void checkInput(String serverUrl) {
        Objects.requireNonNull(serverUrl);
    }

    /** This machine, as the product names it to the server. */
    protected String getMachineId() {
        return MachineIdManager.INSTANCE.getAnonymizedMachineId(environment.getProductCode());
    }

    protected String getUserName() {
        return System.getProperty("user.name");
    }
}
