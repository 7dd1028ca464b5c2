package com.hihonor.maplibapi;

import com.amap.api.maps.TextureMapView;
import com.autonavi.amap.mapcore.interfaces.IAMap;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Test helper: sits between a map view's AMap and its map delegate, records the arguments of the
 * last call of each delegate method and passes every call on (keeping what it returned), so a test sees what the project's
 * code handed AMap.
 */
final class AMapRecorder implements InvocationHandler {
    private final Object delegate;
    /**
     * Both maps are keyed by method name only, so overloads share an entry and each call replaces
     * the previous one.
     */
    private final Map<String, Object[]> calls = new HashMap<>();
    private final Map<String, Object> results = new HashMap<>();

    private AMapRecorder(Object delegate) {
        this.delegate = delegate;
    }

    static AMapRecorder attach(HnTextureMapView view) throws Exception {
        // Child 0 of the view must be AMap's TextureMapView; the delegate lives in its map's
        // mapDelegate field.
        return wrap(((TextureMapView) view.getChildAt(0)).getMap(), "mapDelegate", IAMap.class);
    }

    /** Puts a recorder in front of the delegate that owner keeps in the named field. */
    static AMapRecorder wrap(Object owner, String fieldName, Class<?> type) throws Exception {
        Field field = owner.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        AMapRecorder recorder = new AMapRecorder(field.get(owner));
        // The field now holds a proxy of type, and the original delegate lives on inside the
        // recorder.
        field.set(owner, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, recorder));
        return recorder;
    }

    /** The argument at index of the last call of method, or null when it was not called. */
    @SuppressWarnings("unchecked")
    <T> T arg(String method, int index) {
        Object[] args = calls.get(method);
        // An index past the recorded arguments throws ArrayIndexOutOfBoundsException.
        return args == null ? null : (T) args[index];
    }

    /** What the delegate returned for the last call of method. */
    @SuppressWarnings("unchecked")
    <T> T lastResult(String method) {
        return (T) results.get(method);
    }

    boolean called(String method) {
        return calls.containsKey(method);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A no-argument call arrives with null args and is stored as an empty array, so called()
        // still sees it.
        calls.put(method.getName(), args == null ? new Object[0] : args);
        try {
            Object result = method.invoke(delegate, args);
            // Stored only after a successful call; a call that throws keeps the previous result.
            results.put(method.getName(), result);
            return result;
        } catch (InvocationTargetException e) {
            // Rethrows the delegate's own exception rather than the reflective wrapper, so tests
            // see the real failure type.
            throw e.getCause();
        }
    }
}
