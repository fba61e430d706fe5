/*
 * Declares a Spring REST controller whose request mappings sit under the /workOrder base path.
 */
package com.zenvitra.nirvana.user.rnr.mg.controller;

import com.zenvitra.nirvana.common.result.Response;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/workOrder")
public class WorkOrderController {

    public Response queryWorkOrderList(){
        return null;
    }

}
