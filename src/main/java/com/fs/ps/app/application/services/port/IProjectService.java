/*
 * Declares the reactive port for project operations such as creating, duplicating, updating,
 * archiving, removing, listing, searching and changing status. Each operation returns a Mono for
 * one result or a Flux for many.
 */
package com.fs.ps.app.application.services.port;

import com.fs.ps.app.application.services.request.project.ProjectRequest;
import com.fs.ps.app.application.services.response.GeneralResponse;
import com.fs.ps.app.application.services.response.project.ProjectResponseSummary;
import com.fs.ps.app.domain.model.project.ProjectModel;

import java.time.LocalDateTime;
import java.util.List;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IProjectService {
    Mono<ProjectResponseSummary> create(final ProjectRequest request);
    /**
     * Duplication takes either an already loaded ProjectModel or just a project id, and
     * duplicateAll takes a stream of models and returns a stream of summaries.
     */
    Mono<ProjectResponseSummary> duplicate(final ProjectModel origProject);
    Mono<ProjectResponseSummary> duplicate(final Long idProject);
    Flux<ProjectResponseSummary> duplicateAll(final Flux<ProjectModel> origProjects);
    Mono<ProjectResponseSummary> update(final ProjectRequest request);
    /**
     * archive takes a Boolean state flag with the id, while remove and delete are separate
     * operations, and delete also takes an isForced flag.
     */
    Mono<GeneralResponse> archive(final Long idProject, final Boolean state);
    Mono<GeneralResponse> remove(final Long idProject);
    Flux<ProjectResponseSummary> list(final  List<Long> idCustomers, final List<Long> idManagers, final LocalDateTime estimateStart, final LocalDateTime estimateEnd, final boolean isArchived);
    Flux<ProjectResponseSummary> listByPurchaseOrderNumber(final String purchaseOrderNumber, final List<Long> idCustomers);
    Mono<ProjectResponseSummary> info(final Long idProject);
    Mono<GeneralResponse> delete(final Long idProject, final Boolean isForced);
    /**
     * The favorite flag is keyed by both project and user, with a Boolean toggle.
     */
    Mono<GeneralResponse> favorite(final Long idProject, final Long idUser, final Boolean toggle);
    Mono<ProjectResponseSummary.ProjectEstimateResponse> addProjectEstimate(final Long idEstimate, final ProjectRequest.ProjectEstimateRequest request);
    /**
     * This filters by user, warehouse and a date window, and its archived switch is named
     * showArchived, not isArchived as in list.
     */
    Flux<ProjectResponseSummary> listForTimesheet(final Long idUser, final Long idWarehouse, final LocalDateTime estimateStart, final LocalDateTime estimateEnd, final boolean showArchived);
    Mono<ProjectResponseSummary> statusUpdate(final Long idProject, final String status);
    Flux<ProjectResponseSummary> search(final String keywords);
    Mono<ProjectResponseSummary> details(final Long idProject);
}
