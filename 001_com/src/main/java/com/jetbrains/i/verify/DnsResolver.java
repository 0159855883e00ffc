package com.jetbrains.i.verify;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Resolves every address of a host, IPv4 addresses first. */
final class DnsResolver {
    static Iterable<InetAddress> resolve(String host) throws IOException {
        List<InetAddress> addresses = new ArrayList<>(Arrays.asList(InetAddress.getAllByName(host)));
        addresses.sort(Comparator.comparingInt(address -> address instanceof Inet4Address ? 0 : 1));
        return addresses;
    }
}
