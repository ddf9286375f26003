// Stand-in for the AMap SDK's CameraUpdate: a step that turns the current camera position into the next one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {

    private final UnaryOperator<CameraPosition> step;

    CameraUpdate(UnaryOperator<CameraPosition> step) {
        this.step = step;
    }

    CameraPosition apply(CameraPosition current) {
        return step.apply(current);
    }
}
