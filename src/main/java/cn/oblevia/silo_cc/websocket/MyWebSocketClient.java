/*
 * Empty class that declares no fields or methods.
 */
package cn.oblevia.silo_cc.websocket;

public class MyWebSocketClient {
}
