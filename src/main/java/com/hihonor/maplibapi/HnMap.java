package com.hihonor.maplibapi;

import android.graphics.Point;
import android.util.Log;

import com.hihonor.maplibapi.model.HnCameraPosition;
import com.hihonor.maplibapi.model.HnCircleOptions;
import com.hihonor.maplibapi.model.HnLatLng;
import com.hihonor.maplibapi.model.HnLatLngBounds;
import com.hihonor.maplibapi.model.HnMarker;
import com.hihonor.maplibapi.model.HnMarkerOptions;
import com.hihonor.maplibapi.model.HnMyLocationStyle;
import com.hihonor.maplibapi.model.HnPolyline;
import com.hihonor.maplibapi.model.HnPolylineOptions;

import java.util.List;

/**
 * HnMap类允许客户通过接口来使用地图的特性。<br>
 * <br>
 * 相对于原生SDK，HnMap提供的功能更简洁和聚焦。<br>
 * <br>
 * 以下为模块支持的功能：<br>
 *
 * <ol>
 * <li>自定义位置定位资源。</li>
 * <li>地图控件的显示与隐藏。
 *     <ol>
 *     <li>显示相机后停止；</li>
 *     <li>显示右下角的缩放按钮；</li>
 *     <li>显示左下角的缩放标尺。</li>
 *     </ol>
 * </li>
 * <li>地图手势操作的开启与关闭。
 *     <ol>
 *     <li>开启和关闭单指缩放手势；</li>
 *     <li>开启和关闭滑动手势；</li>
 *     <li>开启和关闭旋转手势（双指顺时针或者逆时针旋转）；</li>
 *     <li>开启和关闭倾斜手势（双指同时上下滑动）；</li>
 *     <li>开启和关闭所有手势。</li>
 *     </ol>
 * </li>
 * <li>设置Marker的展示与移除。</li>
 * <li>移动相机。
 *     <ol>
 *     <li>将相机移动到指定位置；</li>
 *     <li>将相机移动到指定位置、缩放级别、倾斜角度和方向角角度；</li>
 *     <li>将相机移动到指定位置、缩放级别。</li>
 *     </ol>
 * </li>
 * <li>地图类型的设置。
 *     <ol>
 *     <li>地图为普通图层；</li>
 *     <li>地图为卫星图层；</li>
 *     <li>地图为导航图层；</li>
 *     <li>地图为夜景图层；</li>
 *     <li>地图为公交图层。</li>
 *     </ol>
 * </li>
 * <li>基于屏幕的坐标与地图的位置的相互转换。</li>
 * <li>查询缩放级别。</li>
 * <li>根据地图位置与相机范围的相关计算。</li>
 * <li>获取地图屏幕截图。</li>
 * <li>地图事件监听。
 *     <ol>
 *     <li>地图点击监听；</li>
 *     <li>地图长按监听；</li>
 *     <li>当地图被加载完成时通知；</li>
 *     <li>相机变更通知。</li>
 *     </ol>
 * </li>
 * <li>Marker点击通知。</li>
 * <li>在地图上创建一条折线。</li>
 * <li>在地图上创建一个圆。</li>
 * <li>相机动画，固定效果和动画时间。</li>
 * <li>通过地理位置显示可缩放的地图，地图实现底层需要处理好地图的渲染与地图的刷新。</li>
 * <li>自定义Logo的下边距和Logo的对齐方式。</li>
 * </ol>
 */
public class HnMap {
    /**
     * The log tag text differs from the class name, so filter logs by this string.
     */
    private static final String TAG = "HwMap";
    /**
     * May be null, because the constructor accepts null. Every method then only logs and returns.
     * Void methods do nothing, object-returning methods return null, and getScalePerPixel returns
     * 0.
     */
    private IMap mMap;

    /**
     * 该常量提供对应普通地图的常量。
     */
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * 该常量提供对应卫星地图的常量。
     */
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * 该常量提供对应地图夜景的常量。
     */
    public static final int MAP_TYPE_NIGHT = 3;

    /**
     * 该常量提供对应地图导航的常量。
     */
    public static final int MAP_TYPE_NAVI = 4;

    /**
     * 该常量提供对应公交地图的常量。
     */
    public static final int MAP_TYPE_BUS = 5;

    /**
     * 该常量提供对应地图左下的常量。
     */
    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;

    /**
     * 该常量提供对应地图中下的常量。
     */
    public static final int LOGO_POSITION_BOTTOM_CENTER = 1;

    /**
     * 该常量提供对应地图右下的常量。
     */
    public static final int LOGO_POSITION_BOTTOM_RIGHT = 2;

    /**
     * Every animateCamera overload logs this same message, so the log alone does not tell which
     * overload was called.
     */
    private static final String MAP_IS_NULL_LOG = "error, animateCamera mMap is null";

    /**
     * A null map is logged, not rejected. The instance is still usable, but every call on it
     * becomes a logged no-op.
     */
    public HnMap(IMap map) {
        if (map == null) {
            Log.e(TAG, "error, HwMap map is null");
        }

        mMap = map;
    }

    /**
     * 设置自定义位置定位的资源。该资源将设置初始位置并用于在地图中显示用户的当前位置。
     *
     * @param hnLocationSource HnLocationSource接口的实现，以便用户可以将位置信息传递到地图，并显示地图的当前位置。
     */
    public void setLocationSource(HnLocationSource hnLocationSource) {
        if (mMap == null) {
            Log.e(TAG, "error, setLocationSource mMap is null");
            return;
        }

        mMap.setLocationSource(hnLocationSource);
    }

    /**
     * 设置自定义位置定位的资源。该资源将设置初始位置并用于在地图中显示用户的当前位置。
     *
     * @param hnLocationSource2 HnLocationSource2接口的实现，以便用户可以将位置信息传递到地图，并显示地图的当前位置。
     */
    public void setLocationSource2(HnLocationSource2 hnLocationSource2) {
        // Logs the same text as setLocationSource, so the two calls look identical in the log.
        if (mMap == null) {
            Log.e(TAG, "error, setLocationSource mMap is null");
            return;
        }

        mMap.setLocationSource2(hnLocationSource2);
    }

    /**
     * 设置缩放控制的显示与隐藏。<br>
     * 默认值为true。<br>
     * 缩放控制为一对按钮，旨在用于移动和缩放地图。默认情况下，它们出现在屏幕的右下角。<br>
     *<br>
     * 另见{@link #setScaleControlsEnabled(boolean)}和{@link #setCompassEnabled(boolean)}。<br>
     * <br>
     *
     * @param enabled 当为true时，启用缩放功能。否则，禁用缩放功能。
     */
    public void setZoomControlsEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setZoomControlsEnabled mMap is null");
            return;
        }

        mMap.setZoomControlsEnabled(enabled);
    }

    /**
     * 设置缩放标尺的显示与隐藏。 默认值为false。<br>
     * <br>
     * 缩放标尺提供地图缩放状态的指示。 在默认情况下，它出现在屏幕的左下角。<br>
     * <br>
     * 另见{@link #setCompassEnabled(boolean)}和{@link #setZoomControlsEnabled(boolean)}。<br>
     * <br>
     *
     * @param enabled 当为true时，启用缩放刻度。否则，禁用缩放刻度。
     */
    public void setScaleControlsEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setScaleControlsEnabled mMap is null");
            return;
        }

        mMap.setScaleControlsEnabled(enabled);
    }

    /**
     * 设置所有手势（包括单击手势、双击手势和滑动手势）的开启与关闭。
     *
     * @param enabled 当为true时，启用手势。否则，禁用手势。
     */
    public void setAllGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setAllGesturesEnabled mMap is null");
            return;
        }

        mMap.setAllGesturesEnabled(enabled);
    }

    /**
     * 向地图添加一个标记。 在当前摄像机位置返回显示标记。<br>
     * 默认的透明度值为0。<br>
     * 默认位置为(0.0, 0.0)。<br>
     * 默认的锚定值(0.5, 1.0)，表示允许Marker图标的图片从上下左右四个维度缩放。<br>
     * 默认的可拖动标记值为false。<br>
     * 默认的平面标记值为false。<br>
     * 默认的名称为空。<br>
     * 默认的图标图片为空。<br>
     * 默认的片段值为空。<br>
     * 默认的可见值为true。<br>
     * 默认的zIndex值0.0f。<br>
     *
     * @param hnMarkerOptions 要添加到地图上的标记属性。
     *
     * @return 添加到地图上的标记，地图不可用时为null。
     */
    public HnMarker addMarker(HnMarkerOptions hnMarkerOptions) {
        // Returns null when there is no map. Callers must null-check before using the marker.
        if (mMap == null) {
            Log.e(TAG, "error, addMarker mMap is null");
            return null;
        }

        return mMap.addMarker(hnMarkerOptions);
    }

    /**
     * 移除地图上所有覆盖物。 该方法仅仅移除覆盖物，不会移除莫先描述的HnMap对象的特性。
     */
    public void clear() {
        if (mMap == null) {
            Log.e(TAG, "error, clear mMap is null");
            return;
        }

        mMap.clear();
    }

    /**
     * 使用指定的zoom水平移动摄像机。 它不改变本地图的倾斜或方位角。
     *
     * @param hnLatLng 地点。
     *
     * @param zoomLevel 伸缩级别。
     */
    public void moveCamera(HnLatLng hnLatLng, float zoomLevel) {
        // The same pattern holds for every method below: no delegate call happens without a map.
        // Arguments are never validated here and reach the delegate unchanged.
        if (mMap == null) {
            Log.e(TAG, "error, moveCamera mMap is null");
            return;
        }
        mMap.moveCamera(hnLatLng, zoomLevel);
    }

    /**
     * 将相机移动到给定的位置、缩放、倾斜和旋转。
     *
     * @param latLng 地点。
     *
     * @param zoom 伸缩级别。
     *
     * @param tilt 倾角。
     *
     * @param bearing 旋转角度。
     */
    public void moveCamera(HnLatLng latLng, float zoom, float tilt, float bearing) {
        if (mMap == null) {
            Log.e(TAG, "error, moveCamera mMap is null");
            return;
        }

        mMap.moveCamera(latLng, zoom, tilt, bearing);
    }

    /**
     * 根据上下左右四个维度的边界范围，以及对应边界的缩放系数的参数动画相机。
     *
     * @param hnLatLngLists 为LatLng为的列表类型。
     * @param padding 边界的缩放值。
     */
    public void animateCamera(List<HnLatLng> hnLatLngLists, int padding) {
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        // A null or empty list logs and returns without moving the camera. Any non-empty list,
        // even a single point, goes to the delegate along with padding as given.
        if (hnLatLngLists == null || hnLatLngLists.size() == 0) {
            Log.e(TAG, "error, animateCamera latLngLists is null");
            return;
        }

        mMap.animateCamera(hnLatLngLists, padding);
    }

    /**
     * 将相机移动到指定位置。
     *
     * @param latLng 地点。
     */
    public void moveCamera(HnLatLng latLng) {
        if (mMap == null) {
            Log.e(TAG, "error, moveCamera changeLatLng mMap is null");
            return;
        }

        // Only the target changes. Zoom, tilt and bearing are left to the delegate.
        mMap.moveCamera(latLng);
    }

    /**
     * 改变缩放相机。
     *
     * @param zoom 地图缩放级别。
     */
    public void moveCamera(float zoom) {
        if (mMap == null) {
            Log.e(TAG, "error, moveCamera mMap is null");
            return;
        }

        // Only the zoom is given, so the target position is left to the delegate.
        mMap.moveCamera(zoom);
    }

    /**
     * 当前摄像机位置的独特效果。
     *
     * @param latLng 地点。
     *
     * @param zoom 伸缩级别。
     */
    public void animateCamera(HnLatLng latLng, float zoom) {
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        mMap.animateCamera(latLng, zoom);
    }

    /**
     * 由当前摄像机位置的唯一效果。
     *
     * @param latLng 地点。
     *
     * @param zoom 伸缩级别。
     *
     * @param tilt 倾角。
     */
    public void animateCamera(HnLatLng latLng, float zoom, float tilt) {
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        mMap.animateCamera(latLng, zoom, tilt);
    }

    /**
     * 根据上下左右四个维度的边界范围，以及对应边界的缩放系数的参数动画相机。
     *
     * @param southwest 西南LatLng（下限）。
     * @param northeast 东北方向的LatLng（上限）。
     * @param padding 边界的缩放值。
     */
    public void animateCamera(HnLatLng southwest, HnLatLng northeast, int padding) {
        // Unlike the list overload, southwest and northeast are not null-checked here.
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        mMap.animateCamera(southwest, northeast, padding);
    }

    /**
     * 通过回调实现当前摄影机位置的独特效果动画。
     *
     * @param latLng 地点。
     *
     * @param zoom 伸缩级别。
     *
     * @param duration 动画时长。
     *
     * @param hnCancelableCallback {@link HnCancelableCallback}上的取消收听。
     */
    public void animateCamera(HnLatLng latLng, float zoom, long duration,
        HnCancelableCallback hnCancelableCallback) {
        // When there is no map the method returns before the delegate, so hnCancelableCallback is
        // never invoked. Code waiting on its finish or cancel would wait forever.
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        mMap.animateCamera(latLng, zoom, duration, hnCancelableCallback);
    }

    /**
     * 动画相机缩放变焦只有当前水平。 给定的动画相机缩放到比当前相机缩放级别。
     *
     * @param zoom 地图缩放级别。
     * @param duration 动画时长。
     */
    public void animateCamera(float zoom, long duration) {
        if (mMap == null) {
            Log.e(TAG, MAP_IS_NULL_LOG);
            return;
        }

        mMap.animateCamera(zoom, duration);
    }

    /**
     * 获取地图屏幕截图。
     *
     * @param hnOnMapScreenShotListener 监听器回调函数。
     */
    public void getMapScreenShot(HnOnMapScreenShotListener hnOnMapScreenShotListener) {
        if (mMap == null) {
            // With no map the listener is never called back. Do not rely on it to signal failure.
            Log.e(TAG, "error, getMapScreenShot mMap is null");
            return;
        }

        mMap.getMapScreenShot(hnOnMapScreenShotListener);
    }

    /**
     * 设置地图初始加载完成的监听器回调。
     *
     * @param hnOnMapLoadedListener 地图完成加载后调用回调。
     */
    public void setOnMapLoadedListener(HnOnMapLoadedListener hnOnMapLoadedListener) {
        if (mMap == null) {
            // With no map the loaded listener is never registered and never fires.
            Log.e(TAG, "error, setOnMapLoadedListener mMap is null");
            return;
        }

        mMap.setOnMapLoadedListener(hnOnMapLoadedListener);
    }

    /**
     * 返回相机位置的方法。
     *
     * @return 相机位置。
     */
    public HnCameraPosition getCameraPosition() {
        // Returns null when there is no map, so callers must check before reading the position.
        if (mMap == null) {
            Log.e(TAG, "error, getCameraPosition mMap is null");
            return null;
        }

        return mMap.getCameraPosition();
    }

    /**
     * 开启当前位置的显示，如果设置了这个功能，模块应该根据提供的资源来展示当前位置。<br>
     * 默认值为false。<br>
     * <br>
     * 另见{@link HnMap#setLocationSource(HnLocationSource)}
     *
     * @param enabled true设置当前位置的显示，否则不展示。
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setMyLocationEnabled mMap is null");
            return;
        }

        mMap.setMyLocationEnabled(enabled);
    }

    /**
     * 设置监听器在相机的位置改变时进行回调。
     *
     * @param hnOnCameraChangeListener 相机位置改变后调用回调。
     */
    public void setOnCameraChangeListener(HnOnCameraChangeListener hnOnCameraChangeListener) {
        // With no map no listener is registered, so camera changes go unreported.
        if (mMap == null) {
            Log.e(TAG, "error, setOnCameraChangeListener mMap is null");
            return;
        }

        mMap.setOnCameraChangeListener(hnOnCameraChangeListener);
    }

    /**
     * 设置单指缩放手势使能。 模式默认的可用状态。
     *
     * @param enabled 当为true时，启用缩放手势。否则，禁用缩放手势。
     */
    public void setZoomGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setZoomGesturesEnabled mMap is null");
            return;
        }

        mMap.setZoomGesturesEnabled(enabled);
    }

    /**
     * 设置滑动手势的使能。 默认的可用状态。
     *
     * @param enabled 当为true时，启用滚动手势。否则，禁用滚动手势。
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setScrollGesturesEnabled mMap is null");
            return;
        }

        mMap.setScrollGesturesEnabled(enabled);
    }

    /**
     * 设置Logo的下边距为特定的像素。 我们不建议对Logo特性的定位一些大的改变。
     *
     * @param pixel Logo的下边距舒服像素为单位。
     */
    public void setLogoBottomMargin(int pixel) {
        if (mMap == null) {
            Log.e(TAG, "error, setLogoBottomMargin mMap is null");
            return;
        }

        mMap.setLogoBottomMargin(pixel);
    }

    /**
     * 设置地图我的位置按钮为启用或禁用。 启用时，指定点击当前位置相机图标要求当前位置图标出现并移动到其位置。
     *
     * 默认值是false。 <p>注意：如果设置此选项为启用，如果用户禁用当前位置的更新，如果用户决策，你不会能够检测到相机图标的点击事件当前位置…但是启用当前位置定位不会有助于你找到用户的请求。
     *
     * @param enabled 当为true时，启用当前位置按钮。 否则，禁用当前位置按钮。
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setMyLocationButtonEnabled mMap is null");
            return;
        }

        mMap.setMyLocationButtonEnabled(enabled);
    }

    /**
     * 执行一次地图的重绘。
     */
    public void runOnDrawFrame() {
        if (mMap == null) {
            Log.e(TAG, "error, runOnDrawFrame mMap is null");
            return;
        }

        mMap.runOnDrawFrame();
    }

    /**
     * 设置地图点击监听器，该监听器可以收到地图被点击的通知。
     *
     * @param hnOnMapClickListener 当地图被点击时的点击事件监听器。
     */
    public void setOnMapClickListener(HnOnMapClickListener hnOnMapClickListener) {
        if (mMap == null) {
            Log.e(TAG, "error, setOnMapClickListener mMap is null");
            return;
        }

        mMap.setOnMapClickListener(hnOnMapClickListener);
    }

    /**
     * 设置地图长按监听器，该监听器可以收到地图被长按的通知。
     *
     * @param hnOnMapLongClickListener 当地图被长按时的点击事件监听器。
     */
    public void setOnMapLongClickListener(HnOnMapLongClickListener hnOnMapLongClickListener) {
        if (mMap == null) {
            Log.e(TAG, "error, setOnMapLongClickListener mMap is null");
            return;
        }

        mMap.setOnMapLongClickListener(hnOnMapLongClickListener);
    }

    /**
     * 注册监听器以接收有关所选的Marker的事件通知。<br>
     * <br>
     * 当标志被选中时，将会输出一个点击的事件和可选的InfoWindow。<br>
     * 当点击监听者收到点击时，它可以返回true值，表示开发者必须手动编写代码来输出InfoWindow或返回false，这表示地图结构必须自动决定地图显示策略。
     *
     * <p>
     * 当开发者自己手动编写代码来做决定时，他不仅可以在该监听器方法调用
     * {@link HnMap#setInfoWindowAdapter(HnInfoWindowAdapter)}方法，允许自定义默认的InfoWindow界面样式。地图架构支持InfoWindow的替代品。但是每个
     * InfoWindow必须包含一个单个的View作为根（多个Views必须包含在其中，通过一些布局）也可以调用
     * {@link HnMarker#showInfoWindow()}重定向InfoWindow在其他地方显示，或者在该方法内部对地图摄像头执行一些操作，同时通过
     * {@link HnMarker#getPosition()}获取Marker点击位置，允许将相机动作放大到一定的水平，同时将目标Marker放在地图中央。不管开发者在这里执行何种手动抉择，只会有一个有效的InfoWindow显示。
     *
     * <p>
     * 当开发者没有使用该监听器的情况下不会接收到额外的通知，地图体系结构会自动决定展示InfoWindow，并居中地图摄像头。
     *
     * @param hnOnMarkerClickListener 当用户点击Marker的时候触发的点击事件监听器。
     */
    public void setOnMarkerClickListener(HnOnMarkerClickListener hnOnMarkerClickListener) {
        if (mMap == null) {
            Log.e(TAG, "error, setOnMarkerClickListener mMap is null");
            return;
        }

        mMap.setOnMarkerClickListener(hnOnMarkerClickListener);
    }

    /**
     * 在地图上增加一个圆圈。<br>
     * <br>
     * 支持所有的<code>HnCircleOptions</code>属性
     *
     * @param hnCircleOptions 用来描述地图上增加的圆圈。
     */
    public final void addCircle(HnCircleOptions hnCircleOptions) {
        // The created circle is not returned, unlike addPolyline and addMarker, so callers cannot
        // keep a handle to it. The logged text names getUiSettings. Search for that string when
        // tracing this path.
        if (mMap == null) {
            Log.e(TAG, "error, getUiSettings mMap is null");
            return;
        }

        mMap.addCircle(hnCircleOptions);
    }

    /**
     * 在地图上增加折线，它是非常常见的曲线使用的各种功能，比如路线，轨道，边界，测地线等。
     *
     * <p>
     * 支持所有属性的<code>HnPolylineOptions</code>
     *
     * @param polylineOptions 折线属性用于创建折线选择。
     *
     * @return 一个<code>HnPolyline</code>的输出模块地图折线对象。
     */
    public final HnPolyline addPolyline(HnPolylineOptions polylineOptions) {
        // Returns null when there is no map. Callers must check before using the polyline.
        if (mMap == null) {
            Log.e(TAG, "error, addPolyline mMap is null");
            return null;
        }

        return mMap.addPolyline(polylineOptions);
    }

    /**
     * 设置地图的旋转手势标记。比如，如果传入的参数是假，任何用户的强生动作导致的地图将不绕流。但是为了更精细的控制倾斜手势，你可以设置setTiltGesturesEnabled。只有当这个手段设置为真时，setTiltGesturesEnabled才有用。
     *
     * <p>
     * 如果setRotateGesturesEnabled是正确的，setTiltGesturesEnabled将确定是否允许倾斜手势。 否则，倾斜手势将总是被禁用。
     * <p>
     * 默认地图的旋转手势标记总是设置为真。
     * 地图组件只关心旋转手势的变化。通过setOnCameraChangeListener查询变量来设置地图方向，不需要监控旋转手势。
     *
     * <p>
     * 另外，如果你需要监控倾斜手势，可以从你自己管理一个数据包的倾斜手势。
     *
     * @param enabled 如果他没有特殊的情况，可以传入true。
     *
     * @see HnCameraPosition#bearing
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            // The logged text names setOnMapLongClickListener. Search for that string when tracing
            // this path.
            Log.e(TAG, "error, setOnMapLongClickListener mMap is null");
            return;
        }

        mMap.setRotateGesturesEnabled(enabled);
    }

    /**
     * 根据经纬度获取屏幕坐标。
     *
     * @param hnLatLng 经纬度位置。<br>
     * 纬度是一种地理坐标的形式。<br>
     * <br>
     * 经纬度<br>
     *
     * @return 返回根据经纬度计算的屏幕坐标。如果坐标返回为空，数据存储数据错误。
     */
    public Point toScreenLocation(HnLatLng hnLatLng) {
        // Returns null when there is no map, which cannot be told apart from a null returned by
        // the delegate.
        if (mMap == null) {
            Log.e(TAG, "error, toScreenLocation mMap is null");
            return null;
        }

        return mMap.toScreenLocation(hnLatLng);
    }

    /**
     * 设置我的位置图标样式。
     *
     * @param hnMyLocationStyle 我的位置图标样式。
     */
    public void setMyLocationStyle(HnMyLocationStyle hnMyLocationStyle) {
        if (mMap == null) {
            Log.e(TAG, "error, setMyLocationStyle mMap is null");
            return;
        }

        mMap.setMyLocationStyle(hnMyLocationStyle);
    }

    /**
     * 根据屏幕坐标获取相应的经纬度坐标。
     *
     * @param point 屏幕坐标。
     *
     * @return 根据屏幕坐标返回的经纬度位置（如果无效则为null）。
     */
    public HnLatLng fromScreenLocation(Point point) {
        // Null here means either no map or a null result from the delegate.
        if (mMap == null) {
            Log.e(TAG, "error, fromScreenLocation mMap is null");
            return null;
        }

        return mMap.fromScreenLocation(point);
    }

    /**
     *获取地图可见区域。将根据最新的地图可见区域计算返回获取的可视区域上下左右边界点。
     *
     * @return 可视区域左上右下的边界点。
     */
    public HnLatLngBounds getVisibleRegionToLatLngBounds() {
        // Returns null when there is no map. Callers must check before reading the bounds.
        if (mMap == null) {
            Log.e(TAG, "error, getVisibleRegionToLatLngBounds mMap is null");
            return null;
        }

        return mMap.getVisibleRegionToLatLngBounds();
    }

    /**
     * 设置可以设置的地图的最大缩放等级。
     *
     * @param maxZoom 地图的最大缩放级别，大于最小缩放级别。
     *
     * @see #setMinZoomLevel(float)
     */
    public void setMaxZoomLevel(float maxZoom) {
        // No check against the current minimum is made here. The value goes to the delegate as
        // given.
        if (mMap == null) {
            Log.e(TAG, "error, setMaxZoomLevel mMap is null");
            return;
        }

        mMap.setMaxZoomLevel(maxZoom);
    }

    /**
     * 设置地图可以设置的最小缩放级别。
     *
     * @param minZoom 地图的最小缩放级别，小于最大缩放级别。
     *
     * @see #setMaxZoomLevel(float)
     */
    public void setMinZoomLevel(float minZoom) {
        // No check against the current maximum is made here either. Setting min and max in a
        // crossed order is not caught at this level.
        if (mMap == null) {
            Log.e(TAG, "error, setMinZoomLevel mMap is null");
            return;
        }

        mMap.setMinZoomLevel(minZoom);
    }

    /**
     * 设置地图显示类型。
     *
     * @param mapType 地图的显示类型，注意，这些常量不同于{@link com.amap.api.maps.AMap other other属性}中的常量。此处使用的
     *     {@code MAP_TYPE_NORMAL}为1。
     *
     * @see HnMap#MAP_TYPE_BUS
     * @see HnMap#MAP_TYPE_NAVI
     * @see HnMap#MAP_TYPE_NIGHT
     * @see HnMap#MAP_TYPE_NORMAL
     * @see HnMap#MAP_TYPE_SATELLITE
     */
    public void setMapType(int mapType) {
        // There is no range check. Values other than MAP_TYPE_NORMAL(1) to MAP_TYPE_BUS(5) still
        // reach the delegate unchanged.
        if (mMap == null) {
            Log.e(TAG, "error, setMapType mMap is null");
            return;
        }

        mMap.setMapType(mapType);
    }

    /**
     * 设置Logo的显示位置，注意，这些常量不同于{@link com.amap.api.maps.AMap other
     * other属性}中的常量
     *
     * @param position Logo的显示位置。
     *
     * @see HnMap#LOGO_POSITION_BOTTOM_CENTER
     * @see HnMap#LOGO_POSITION_BOTTOM_LEFT
     * @see HnMap#LOGO_POSITION_BOTTOM_RIGHT
     */
    public void setLogoPosition(int position) {
        // There is no range check. Only 0, 1 and 2 have named constants, but any int is passed
        // through.
        if (mMap == null) {
            Log.e(TAG, "error, setLogoPosition mMap is null");
            return;
        }

        mMap.setLogoPosition(position);
    }

    /**
     * 在初始化的地图配置(如放大，缩小，层等)加载完成后，重新地图内部设置地图。
     */
    public void reloadMap() {
        if (mMap == null) {
            Log.e(TAG, "error, reloadMap mMap is null");
            return;
        }

        mMap.reloadMap();
    }

    /**
     * 设置倾斜手势的可用性。默认设置为true。 <p>
     * 当倾斜手势启用后，手势将指示地图以改变倾斜地图摄影机的观点
     *
     * @param enabled true表示启用倾斜手势，否则禁用。
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setTiltGesturesEnabled mMap is null");
            return;
        }

        mMap.setTiltGesturesEnabled(enabled);
    }

    /**
     * 设置指南针启用或禁用。
     *
     * @param enabled 如果此处设置值为true，则可以打开指南针。
     */
    public void setCompassEnabled(boolean enabled) {
        if (mMap == null) {
            Log.e(TAG, "error, setCompassEnabled mMap is null");
            return;
        }

        mMap.setCompassEnabled(enabled);
    }

    /**
     * 获取当前地图上每个像素点的实际距离。
     *
     * @return 当前地图上每个像素点的实际距离，地图不可用时为0。
     */
    public float getScalePerPixel() {
        // 0 doubles as the "no map" result. Callers that divide by the scale must check for 0
        // first.
        if (mMap == null) {
            Log.e(TAG, "error, getScalePerPixel mMap is null");
            return 0;
        }

        return mMap.getScalePerPixel();
    }

    /**
     * 当Marker信息要显示或者隐藏时，设置一个监听器用来回调InfoWindow对象的显示界面样式。
     *
     * <p>
     * 如果这个监听器有一个非空的返回值，这值将被直接当做InfoWindow对象的显示样式。但是如果返回null值，那InfoWindow对象的默认显示样式会被渲染。
     * 如果这个监听器的返回值是null，那getInfoContents(HnMarker)方法会被调用来生成InfoWindow对象的内容显示方式。
     * <p>
     * 如果getInfoWindow(HnMarker)方法和getInfoContents(HnMarker)的返回值都是null，那默认的InfoWindow显示样式不会被显示。
     *
     * <p>
     * 绑定时，这个监听器会替换当前已经存在的那个InfoWindow。
     *
     * <p>
     * 设置{@link HnInfoWindowAdapter}为null，将存在的InfoWindow对象的显示样式替换为默认的样式。
     *
     * @param hnInfoWindowAdapter 用来回调显示样式的InfoWindow对象。
     *
     * @see HnMarker
     * @see HnInfoWindowAdapter#getInfoWindow(HnMarker)
     * @see HnInfoWindowAdapter#getInfoContents(HnMarker)
     */
    public void setInfoWindowAdapter(HnInfoWindowAdapter hnInfoWindowAdapter) {
        // A null adapter is passed through rather than rejected, so it reaches the delegate.
        if (mMap == null) {
            Log.e(TAG, "error, setInfoWindowAdapter mMap is null");
            return;
        }

        mMap.setInfoWindowAdapter(hnInfoWindowAdapter);
    }

    /**
     * 监听InfoWindow的点击事件回调。
     *
     * @param hnOnInfoWindowClickListener InfWindow被点击时调用的回调函数。
     */
    public void setOnInfoWindowClickListener(HnOnInfoWindowClickListener hnOnInfoWindowClickListener) {
        // A null listener is passed through to the delegate unchanged.
        if (mMap == null) {
            Log.e(TAG, "error, setOnInfoWindowClickListener mMap is null");
            return;
        }
        mMap.setOnInfoWindowClickListener(hnOnInfoWindowClickListener);
    }
}
