package com.squareup.okhttp;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
  final Address address;
  final Proxy proxy;
  final InetSocketAddress socketAddress;

  /**
   * Returns a new route.
   * @param address the address we'll attempt to connect to. Must not be null.
   * @param proxy the proxy to attempt to connect through. Must not be null.
   * @param socketAddress the socket address we'll attempt to connect to.  Must
   *      not be null.
   */
  public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
    // All three fields are non-null after construction, which equals, hashCode and requiresTunnel
    // rely on without further null checks.
    if (address == null) {
      throw new NullPointerException("address == null");
    }
    if (proxy == null) {
      throw new NullPointerException("proxy == null");
    }
    if (socketAddress == null) {
      throw new NullPointerException("inetSocketAddress == null");
    }
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  /** Returns the {@link Address} of this route. */
  public Address getAddress() {
    return address;
  }

  /** Returns the {@link java.net.Proxy} of this route. */
  public Proxy getProxy() {
    return proxy;
  }

  /** Returns the {@link InetSocketAddress} of this route. */
  public InetSocketAddress getSocketAddress() {
    return socketAddress;
  }

  /**
   * Returns true if this route tunnels HTTPS through an HTTP proxy.
   */
  public boolean requiresTunnel() {
    // True only for HTTPS addresses (non-null sslSocketFactory) reached through an HTTP proxy.
    // Direct and SOCKS routes return false.
    return address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP;
  }

  @Override public boolean equals(Object obj) {
    // instanceof also rejects null.
    if (obj instanceof Route) {
      Route other = (Route) obj;
      return address.equals(other.address)
          && proxy.equals(other.proxy)
          && socketAddress.equals(other.socketAddress);
    }
    return false;
  }

  @Override public int hashCode() {
    // Combines the same three fields that equals compares, so equal routes always hash equal.
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }
}
