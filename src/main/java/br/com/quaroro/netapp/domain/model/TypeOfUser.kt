/*
 * Enumerates three kinds of user identifier: two document types and username-or-email.
 */
package br.com.quaroro.netapp.domain.model

enum class TypeOfUser { CPF, CNPJ, USERNAME_EMAIL  }
