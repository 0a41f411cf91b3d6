/*
 * Declares an empty project model class with no fields or methods.
 */
package com.fs.ps.app.domain.model.project;

public class ProjectModel {
}
