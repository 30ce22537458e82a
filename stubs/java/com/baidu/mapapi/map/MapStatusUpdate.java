// Stand-in for the Baidu map SDK (not served): a camera change, made by MapStatusUpdateFactory.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
